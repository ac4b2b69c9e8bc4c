/*
 * Callback reporting start, finish, and a failure described by an ErrorMode.
 */
package app.request.callback;

import com.talsavel.aky.data.cache.model.ErrorMode;

/**
 * 带错误模式的请求回调
 */
public interface ErrorModeCallback {
    void onError(ErrorMode error);

    void onFinish();

    void onStart();
}
