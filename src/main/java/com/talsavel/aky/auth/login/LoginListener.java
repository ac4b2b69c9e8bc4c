package com.talsavel.aky.auth.login;

/**
 * Reports the stages of a third-party login: start, success with profile data, error code, or
 * cancellation.
 */
public interface LoginListener {
    void onSuccess(String openid, String figureUrl, String nickname);
    void onError(int code, String message);
    void onCancel();
    void onStart();
}
