package com.talsavel.aky.network.observer;

import androidx.annotation.NonNull;

import com.talsavel.aky.data.retrofit.ApiException;

import io.reactivex.observers.Ooo0OooO;

public abstract class ApiObserver<T> extends Ooo0OooO<T> {
    // Start hook of the base observer, called when subscribed
    @Override
    public void o0ooO() {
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
