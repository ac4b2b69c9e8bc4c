/*
 * Bridges an RxJava stream to a Callback, passing each observer event on whenever the callback is
 * not null.
 */
package com.talsavel.aky.callback;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

/**
 * RxJava回调Observer
 */
public class CallbackObserver<T> extends DisposableObserver<T> {

    private Callback<T> callback;

    public CallbackObserver(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        if (callback != null)
            callback.onStart();
    }

    @Override
    public void onComplete() {
        // Disposes itself on completion before telling the callback, so a later check of
        // isDisposed already reports true.
        if (!isDisposed()) dispose();
        if (callback != null)
            callback.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();

        if (callback != null)
            callback.onError(e);
    }

    @Override
    public void onNext(@NonNull T t) {
        if (callback != null)
            callback.onNext(t);
    }
}
