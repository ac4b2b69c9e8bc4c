/*
 * Runs a URL through interceptors in insertion order, by default the scheme check and then the
 * port check, and stops at the first failure. Each interceptor hands its URL to the next step
 * through a callback, so an interceptor may finish asynchronously. getInstance returns a shared
 * chain, and the public constructor can also build separate chains.
 */
package com.talsavel.aky.route.intercept.impl;

import com.talsavel.aky.route.intercept.callback.ResultCallback;
import com.talsavel.aky.route.intercept.chain.Interceptor;
import com.talsavel.aky.route.intercept.chain.InterceptorChain;
import com.talsavel.aky.route.intercept.interceptor.PortInterceptor;
import com.talsavel.aky.route.intercept.interceptor.UriSchemeInterceptor;

import java.util.ArrayList;
import java.util.List;

public class DefaultInterceptorChain implements InterceptorChain {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built chain to other
     * threads.
     */
    private static volatile DefaultInterceptorChain instance;
    private List<Interceptor> interceptors = new ArrayList<>();

    public DefaultInterceptorChain(){
        addInterceptors(new UriSchemeInterceptor(),
                new PortInterceptor());
    }

    public static DefaultInterceptorChain getInstance() {
        if (instance == null) {
            synchronized (DefaultInterceptorChain.class) {
                if (instance == null)
                    instance = new DefaultInterceptorChain();
            }
        }
        return instance;
    }

    /**
     * Works recursively. With the two default interceptors, index 0 runs the scheme check; on
     * success, index 1 runs the port check; then index 2 equals the size and the final onSuccess
     * runs.
     */
    private void proceed(int index, String url, ResultCallback callback) {
        if (index < interceptors.size()) {
            interceptors.get(index).intercept(url, new ResultCallback() {
                @Override
                public void onSuccess(String url) {
                    // Passes on the URL given by this interceptor rather than the original one, so
                    // an interceptor could change it for later steps.
                    proceed(index + 1, url, callback);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onFailure(throwable);
                }
            });
        } else {
            callback.onSuccess(url);
        }
    }

    @Override
    public void intercept(String url, ResultCallback callback) {
        // With an empty list, the call succeeds at once and returns the unchanged URL.
        if(interceptors != null && interceptors.size() > 0){
            proceed(0, url, callback);
        }else{
            callback.onSuccess(url);
        }
    }

    @Override
    public void addInterceptors(Interceptor... interceptors) {
        // Appends interceptors in argument order. proceed reads the size at each step, so an
        // interceptor added while a run is in progress is still reached by that run.
        for(Interceptor interceptor : interceptors){
            this.interceptors.add(interceptor);
        }
    }
}
