/*
 * Turns failures into ErrorMode values and routes each mode to a matching ErrorListener callback.
 * A Throwable yields a mode only when it is an ApiException; anything else becomes null, and every
 * entry point returns silently on a null mode. The show* methods dispatch without a listener.
 * Apart from an optional main-thread toast for API_VISUALIZATION_MESSAGE, only NO_NETWORK and
 * SINGNATURE_FAILURE_TIME have an effect on that path: each starts an activity from the
 * application context. All methods are static and keep no state.
 */
package app;

import android.content.Intent;
import android.os.Looper;

import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.retrofit.ApiException;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.IntentUtils;

/**
 * 按错误类型分发接口异常
 */
public class ErrorHandler {

    /**
     * Receives one call per dispatched mode. Modes without a dedicated method arrive through
     * onError with the mode itself; these include NO_CACHE, SINGNATURE_FAILURE_SSL, UNKNOWN_HOST
     * and any mode not listed in dispatchError.
     */
    public interface ErrorListener {
        void onNoAuthority();

        void onTypeCastError();

        void onDataFormatError();

        void onConnectTimeout();

        void onError(ErrorMode errorMode);

        void onNoNetwork();

        void onVisualizationMessage(String msg);

        void onOverload();

        void onSignatureTimeFailure();
    }

    /**
     * A null argument fails the instanceof check, so it also yields null.
     */
    public static ApiException asApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }

        return null;
    }

    public static ErrorMode extractErrorMode(Throwable e) {
        ApiException apiException = asApiException(e);
        return apiException == null ? null : apiException.errorMode;
    }

    /**
     * The toast needs all three conditions. isMain must be true, and the call must run on the main
     * looper thread; myLooper is null on a thread without a looper, which fails the test. The mode
     * must be API_VISUALIZATION_MESSAGE, whose title is the text shown.
     */
    public static void showErrorToast(boolean isMain, ErrorMode mode) {
        if (mode == null) {
            return;
        }

        if (isMain && Looper.myLooper() == Looper.getMainLooper() && ErrorMode.API_VISUALIZATION_MESSAGE == mode) {
            ToastUtils.showShort(MyApplication.getInstance2(), mode.getErrorTitle());
        }

        // Dispatch runs with no listener whether or not a toast was shown.
        dispatchError(mode, null);
    }

    public static void showThrowable(Throwable throwable) {
        // Passes isMain false, so this path never toasts.
        showErrorToast(false, extractErrorMode(throwable));
    }

    public static void showThrowableToast(boolean isMain, Throwable throwable) {
        showErrorToast(isMain, extractErrorMode(throwable));
    }

    public static void showError(ErrorMode errorMode) {
        showErrorToast(false, errorMode);
    }

    public static void dispatchThrowable(Throwable e, ErrorListener listener) {
        dispatchError(extractErrorMode(e), listener);
    }

    public static void dispatchError(ErrorMode errorMode, ErrorListener listener) {
        if (errorMode == null) {
            return;
        }

        // Modes are compared by reference against the ErrorMode constants, checked top to bottom
        // until one matches.
        if (ErrorMode.NO_AUTHORITY == errorMode) {
            if (listener != null) {
                listener.onNoAuthority();
            }
        } else if (ErrorMode.API_VISUALIZATION_MESSAGE == errorMode) {
            if (listener != null) {
                listener.onVisualizationMessage(errorMode.getErrorTitle());
            }
        } else if (ErrorMode.OVERLOAD == errorMode) {
            if (listener != null) {
                listener.onOverload();
            }
        } else if (ErrorMode.NO_CACHE == errorMode) {
            if (listener != null) {
                listener.onError(errorMode);
            }
        } else if (ErrorMode.NO_NETWORK == errorMode) {
            if (listener != null) {
                listener.onNoNetwork();
            } else {
                // Starting an activity from the application context rather than an activity
                // requires FLAG_ACTIVITY_NEW_TASK. This fallback runs only when no listener is
                // given.
                MyApplication.getInstance2().startActivity(IntentUtils.getActionIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (ErrorMode.SINGNATURE_FAILURE_TIME == errorMode) {
            if (listener != null) {
                listener.onSignatureTimeFailure();
            } else {
                MyApplication.getInstance2().startActivity(IntentUtils.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (ErrorMode.SINGNATURE_FAILURE_SSL == errorMode) {
            if (listener != null) {
                listener.onError(errorMode);
            }
        } else if (ErrorMode.CONNECT_TIME_OUT == errorMode) {
            if (listener != null) {
                listener.onConnectTimeout();
            }
        } else if (ErrorMode.UNKNOWN_HOST == errorMode) {
            if (listener != null) {
                listener.onError(errorMode);
            }
        } else if (ErrorMode.DATA_FORMATE_ERROR == errorMode) {
            if (listener != null) {
                listener.onDataFormatError();
            }
        } else if (ErrorMode.TYPE_CAST_ERROR == errorMode) {
            if (listener != null) {
                listener.onTypeCastError();
            }
        } else {
            if (listener != null) {
                listener.onError(errorMode);
            }
        }
    }
}
