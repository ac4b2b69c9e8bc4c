/*
 * Read and write access to the directory that compressed output goes to.
 */
package core.media.app.imagecompress;

/**
 * 持有压缩产物的输出目录
 */
public interface CacheDirHolder {
    String getCacheDir();

    void setCacheDir(String cacheDir);
}
