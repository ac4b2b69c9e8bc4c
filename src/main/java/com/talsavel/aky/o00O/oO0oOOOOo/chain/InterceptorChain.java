package com.talsavel.aky.o00O.oO0oOOOOo.chain;

import com.talsavel.aky.o00O.oO0oOOOOo.callback.ResultCallback;

public interface InterceptorChain {
    void intercept(String url, ResultCallback callback);
    void addInterceptors(Interceptor... interceptors);
}
