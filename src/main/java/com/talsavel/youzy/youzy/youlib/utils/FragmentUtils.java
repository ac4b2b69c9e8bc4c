package com.talsavel.youzy.youzy.youlib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * detail: Fragment 添加、查找、切换
 * <p>
 * A fragment is added under its class name as tag, so {@link #findFragment} finds it by class.
 * The leading flag of each call allows state loss on commit.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void addFragment(boolean allowStateLoss, FragmentManager manager, Fragment fragment, int containerId) {
        commit(allowStateLoss, manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName()));
    }

    public static Fragment findFragment(FragmentManager manager, Class<?> clazz) {
        return manager.findFragmentByTag(clazz.getName());
    }

    /**
     * 显示该 Fragment，隐藏同一 FragmentManager 中的其他 Fragment
     */
    public static void showFragment(boolean allowStateLoss, Fragment fragment, FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        commit(allowStateLoss, transaction.show(fragment));
    }

    /**
     * 重新创建 Fragment 的视图（先 detach 再 attach）
     */
    public static void refresh(boolean allowStateLoss, Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        commit(allowStateLoss, manager.beginTransaction().detach(fragment));
        commit(allowStateLoss, manager.beginTransaction().attach(fragment));
    }

    private static void commit(boolean allowStateLoss, FragmentTransaction transaction) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
