package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's result listener of sign-in, share and user-info calls.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
