/*
 * Callback with an empty onSuccess; only its type argument matters.
 */
package com.talsavel.aky.network.callback;

/**
 * 只提供返回数据类型的回调，数据由返回的 Observable 交付
 */
public abstract class ObservableCallback<T> extends ResponseCallback<T> {

    @Override
    public void onSuccess(T result) {
    }
}
