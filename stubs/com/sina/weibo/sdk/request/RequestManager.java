package com.sina.weibo.sdk.request;

import java.io.IOException;

/**
 * Stand-in for the Weibo SDK's request runner (sign-in service): no Weibo server is reached here, so
 * each request is answered with an error.
 */
public class RequestManager {

    public static class Holder {
        private static final RequestManager INSTANCE = new RequestManager();

        public static RequestManager getInstance() {
            return INSTANCE;
        }
    }

    public void execute(UserInfoRequest request) {
        request.callback.onError(new IOException("Weibo server not reachable"));
    }
}
