/*
 * Single-method callback that hands one String to its implementer.
 */
package app.request.callback;

/**
 * 文本回调
 */
public interface TextCallback {
    void onText(String str);
}
