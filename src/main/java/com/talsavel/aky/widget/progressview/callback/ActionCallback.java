/*
 * A callback with one method, onAction, that takes no arguments and returns nothing.
 */
package com.talsavel.aky.widget.progressview.callback;

/**
 * 错误页需要额外处理时的回调（如无权限时）
 */
public interface ActionCallback {

    void onAction();
}
