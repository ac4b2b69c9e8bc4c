/*
 * Forwards each observer event to an optional ResponseCallback: the start, each item as onSuccess,
 * the converted ApiException as onError, and completion.
 */
package com.talsavel.aky.network.observer;

import androidx.annotation.NonNull;

import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.network.callback.ResponseCallback;

public class CallbackObserver<T> extends ApiObserver<T> {
    public ResponseCallback<T> callback;

    public CallbackObserver(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null)
            callback.onStart();
    }

    @Override
    public void onApiError(ApiException e) {
        if (callback != null)
            callback.onError(e);
    }

    @Override
    public void onComplete() {
        // Disposal runs in super.onComplete before the callback hears of completion; a null
        // callback silences every event.
        super.onComplete();
        if (callback != null)
            callback.onComplete();
    }

    @Override
    public void onNext(@NonNull T response) {
        super.onNext(response);
        if (callback != null)
            callback.onSuccess(response);
    }
}
