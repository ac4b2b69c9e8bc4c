/*
 * Result callback for cutting and compressing: onSuccess receives the output path string, and
 * onError signals failure without details.
 */
package com.talsavel.youzy.album.video;

public interface VideoListener {
    /**
     * 执行成功
     */
    <T> void onSuccess(T t);

    /**
     * 执行失败
     */
    void onError();
}
