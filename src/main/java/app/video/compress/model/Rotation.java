package app.video.compress.model;

/**
 * 视频画面的旋转角度
 */
public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
