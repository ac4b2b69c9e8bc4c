package com.sina.weibo.sdk.net;

/**
 * Stand-in for the Weibo SDK's request callback: the response text, or why there is none.
 */
public interface RequestCallback {
    void onSuccess(Object response);

    void onError(Throwable throwable);
}
