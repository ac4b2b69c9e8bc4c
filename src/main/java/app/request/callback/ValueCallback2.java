/*
 * Generic callback that hands one value of type P to its implementer.
 */
package app.request.callback;

/**
 * 泛型值回调
 */
public interface ValueCallback2<P> {
    void onValue(P p);
}
