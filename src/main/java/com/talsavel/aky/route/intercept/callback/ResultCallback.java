/*
 * Interceptor outcome: onSuccess continues with a URL, onFailure blocks.
 */
package com.talsavel.aky.route.intercept.callback;

public interface ResultCallback {
    /**
     * 继续
     *
     * @param url
     */
    void onSuccess(String url);

    /**
     * 拦截
     */
    void onFailure(Throwable throwable);
}
