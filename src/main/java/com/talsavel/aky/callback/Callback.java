/*
 * Receives the start, each item, the completion and any error of an asynchronous stream.
 */
package com.talsavel.aky.callback;

public abstract class Callback<T> {
    public abstract void onStart();

    public abstract void onComplete();

    public abstract void onError(Throwable throwable);

    public abstract void onNext(T model);

}
