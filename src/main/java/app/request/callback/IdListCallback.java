/*
 * Callback delivering a list of integer ids, or the failure's Throwable.
 */
package app.request.callback;

import java.util.List;

/**
 * ID列表回调
 */
public interface IdListCallback {
    void onIds(List<Integer> ids);

    void onFailure(Throwable e);
}
