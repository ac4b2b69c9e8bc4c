/*
 * Predicate telling whether the item at an index is still valid.
 */
package com.talsavel.aky.widget.wheelView;

/**
 * 判断某位置的项目是否仍在可见范围内，回收器据此回收项目视图
 */
public interface ItemChecker {

    boolean isItemValid(int index);
}
