package app.imagecompress.api;

/**
 * 压缩器工厂接口
 */
public interface CompressorFactory {

    /**
     * @param defaultListener 压缩回调
     * @return 可获取压缩结果文件的实例
     */
    FileSupplier createCompressor(CompressListener defaultListener);
}
