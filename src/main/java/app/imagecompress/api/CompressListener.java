/*
 * Callback contract for a compression run: start, fractional progress from 0 to 1, errors, each
 * finished output file, and the final input and output lists.
 */
package app.imagecompress.api;

import androidx.annotation.FloatRange;

import java.io.File;
import java.util.List;

public interface CompressListener {
    void onStart();
    void onProgress(@FloatRange(from = 0, to = 1) float percent);
    void onError(Throwable e);
    /**
     * @param outputFile 压缩产物文件
     */
    void onFileReady(File outputFile);
    /**
     * @param inputFiles  原始输入文件列表
     * @param outputFiles 压缩后产物文件列表
     */
    void onComplete(List<File> inputFiles, List<File> outputFiles);
}
