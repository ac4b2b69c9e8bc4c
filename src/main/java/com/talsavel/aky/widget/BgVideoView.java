/*
 * Plays a raw-resource video on its surface: the caller sets the source with setRawData, sets
 * volume and looping, calls prepareAsync and starts the player from the prepared listener.
 * Independently, the surface callbacks hand the surface to the player when it appears and take it
 * back before it goes. Leaving the window releases the player, so the view does not play again
 * after it is detached.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 背景视频：在 SurfaceView 上播放一段 raw 资源视频，表面就绪后才把画面交给播放器，离开窗口时释放
 */
public class BgVideoView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * One player for the view's whole life; it is never recreated after release.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public BgVideoView(Context context) {
        this(context, null);
    }

    public BgVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * 设置视频来源
     *
     * @param rawId raw 资源id
     */
    public void setRawData(int rawId) throws IOException {
        // The descriptor covers the resource's byte range inside the packaged file; offset and
        // length select exactly that range.
        AssetFileDescriptor fd = getResources().openRawResourceFd(rawId);
        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        // The player no longer needs the descriptor once setDataSource has returned, so it is
        // closed at once.
        fd.close();
    }

    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    /**
     * 异步准备，准备完成后回调
     */
    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
        // Returns immediately; start is valid only after the listener reports that preparation has
        // finished.
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is set only once the surface exists.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches before the surface is destroyed, so the player stops drawing to it.
        mediaPlayer.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player for good; a view reattached later still holds the released player.
        mediaPlayer.release();
    }
}
