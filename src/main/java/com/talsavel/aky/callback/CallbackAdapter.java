/*
 * Gives Callback empty onStart and onComplete, so subclasses write only onNext and onError.
 */
package com.talsavel.aky.callback;

public abstract class CallbackAdapter<T> extends Callback<T>{
    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }
}
