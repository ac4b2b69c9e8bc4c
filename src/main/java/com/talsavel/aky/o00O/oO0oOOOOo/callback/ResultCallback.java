package com.talsavel.aky.o00O.oO0oOOOOo.callback;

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
