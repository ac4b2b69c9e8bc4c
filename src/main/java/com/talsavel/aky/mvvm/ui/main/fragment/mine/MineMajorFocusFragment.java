package com.talsavel.aky.mvvm.ui.main.fragment.mine;

import com.talsavel.aky.mvvm.ui.major.fragment.MajorFocusFragment;

/**
 * 我的-关注专业
 */
public class MineMajorFocusFragment extends MajorFocusFragment {
}
