/*
 * Runs a URL through an ordered set of interceptors and lets callers append more interceptors.
 */
package com.talsavel.aky.route.intercept.chain;

import com.talsavel.aky.route.intercept.callback.ResultCallback;

public interface InterceptorChain {
    void intercept(String url, ResultCallback callback);
    void addInterceptors(Interceptor... interceptors);
}
