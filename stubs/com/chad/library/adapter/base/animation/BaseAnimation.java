package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's item animation: the animators an item view runs
 * when it first comes on screen.
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
