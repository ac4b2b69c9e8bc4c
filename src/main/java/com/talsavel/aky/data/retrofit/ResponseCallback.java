/*
 * Receives the results, completion and errors of one request.
 */
package com.talsavel.aky.data.retrofit;

public interface ResponseCallback<T> {
    void onNext(T t);
    void onComplete();
    void onError(Throwable e);
}
