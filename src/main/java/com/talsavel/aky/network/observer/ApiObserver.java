/*
 * Base observer that routes every error to onApiError as an ApiException, wrapping other
 * throwables through ApiException.handleException, and disposes itself on completion.
 */
package com.talsavel.aky.network.observer;

import androidx.annotation.NonNull;

import com.talsavel.aky.data.retrofit.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiObserver<T> extends DisposableObserver<T> {
    // Start hook of the base observer, called when subscribed
    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onNext(@NonNull T response) {

    }

    public abstract void onApiError(ApiException e);

    /**
     * Final so subclasses cannot skip the conversion; they handle errors only in onApiError.
     */
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            onApiError(apiException);
        } else {
            ApiException apiException = ApiException.handleException(e);
            onApiError(apiException);
        }
    }
}
