/*
 * Routes errors either to caller callbacks or to a LiveData of ErrorInfo that the view observes.
 * An ApiException whose code equals SERVER_NULL's goes to ApiErrorCallback, and any other error
 * goes to ErrorCallback. When that callback is missing, the error is posted as an ErrorInfo
 * instead. handleErrorWithCode adds a type switch, and the shorter handlers pass null callbacks.
 */
package com.talsavel.aky.mvvm.base.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class BaseViewModel extends ViewModel {

    /**
     * Starts with an ErrorInfo built from a decoded label, so observers receive a value as soon as
     * they subscribe.
     */
    private MutableLiveData<ErrorInfo> progressLiveData = new MutableLiveData<>(new ErrorInfo(StringDecoder.decode("")));

    /**
     * Stays null until setLifecycleProvider runs; BaseFragment calls it in onCreateView with a
     * transformer that ends at DESTROY.
     */
    public LifecycleTransformer lifecycleProvider;

    private boolean dismissOnError;

    /**
     * Any type other than 1 ignores both callbacks and posts to the LiveData. With type 1 it
     * behaves like handleErrorWithCallbacks: an ApiException with SERVER_NULL's code and no
     * ApiErrorCallback posts an ErrorInfo, while an IOException with an ErrorCallback goes to that
     * callback.
     */
    public void handleErrorWithCode(int type, Throwable e, ApiErrorCallback apiApiErrorCallback, ErrorCallback errorCallback) {
        if (e instanceof ApiException) {
            if (((ApiException) e).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                if (type == 1) {
                    if (apiApiErrorCallback != null) {
                        apiApiErrorCallback.onApiError(e);
                    } else {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
                    }
                } else {
                    getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
                }
            } else {
                if (type == 1) {
                    if (errorCallback != null) {
                        errorCallback.onError(e);
                    } else {
                        getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
                    }
                } else {
                    getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
                }
            }
        } else {
            if (type == 1) {
                if (errorCallback != null) {
                    errorCallback.onError(e);
                } else {
                    getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
                }
            } else {
                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), e));
            }
        }
    }

    public void handleErrorWithCallback(Throwable error, ApiErrorCallback callback) {
        // No ErrorCallback is passed, so any error outside the server case is posted to the
        // LiveData.
        handleErrorWithCallbacks(error, callback, null);
    }

    public void setDismissOnError(boolean dismissOnError) {
        this.dismissOnError = dismissOnError;
    }

    public void handleError(Throwable error) {
        handleErrorWithCallbacks(error, null, null);
    }

    /**
     * Posting uses setValue, so this must run on the main thread; LiveData throws when setValue is
     * called from a background thread.
     */
    public void handleErrorWithCallbacks(Throwable error, ApiErrorCallback apiCallback, ErrorCallback errorCallback) {
        if (error instanceof ApiException) {
            // Codes are compared instead of ErrorMode identity, so any errorMode reporting the
            // same code takes this branch.
            if (((ApiException) error).errorMode.getErrorCode() == ErrorMode.SERVER_NULL.getErrorCode()) {
                if (apiCallback != null) {
                    apiCallback.onApiError(error);
                } else {
                    getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), error));
                }
            } else {
                if (errorCallback != null) {
                    errorCallback.onError(error);
                } else {
                    getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), error));
                }
            }
        } else {
            // Non-API errors never reach ApiErrorCallback, even when one is given.
            if (errorCallback != null) {
                errorCallback.onError(error);
            } else {
                getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), error));
            }
        }
    }

    public MutableLiveData<ErrorInfo> getProgressLiveData() {
        return progressLiveData;
    }

    public void setLifecycleProvider(LifecycleTransformer lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void notifyError(int type, Throwable e) {
        // Both callbacks are null, so every path posts to the LiveData whatever the type.
        handleErrorWithCode(type, e, null, null);
    }

    public boolean isDismissOnError() {
        return dismissOnError;
    }

    public interface ApiErrorCallback {
        void onApiError(Throwable t);
    }

    public interface ErrorCallback {
        void onError(Throwable t);
    }
}
