/*
 * A single routing check that either passes a URL on or fails it through the callback.
 */
package com.talsavel.aky.route.intercept.chain;

import com.talsavel.aky.route.intercept.callback.ResultCallback;

public interface Interceptor{
    void intercept(String url, ResultCallback callback);
}
