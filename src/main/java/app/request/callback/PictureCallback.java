/*
 * Callback delivering a PictureDto on success, or the Throwable on failure.
 */
package app.request.callback;

import com.talsavel.aky.bean.entity.PictureDto;

/**
 * 图片回调
 */
public interface PictureCallback {
    void onPicture(PictureDto dto);

    void onFailure(Throwable e);
}
