/*
 * Compresses a batch of image files. Each file is decoded with a power-of-two sample size, encoded
 * as JPEG (or PNG when alpha is kept), stepped down in quality or halved in size until it fits
 * maxSize, and written to a unique file from CacheUtils. Settings are chained on one instance
 * before launch, which runs compressAll on a new thread or on the caller's thread. Callbacks go
 * through post, so onStart, then each file's progress or error, then onComplete arrive in that
 * order.
 */
package common.base.image.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.imagecompress.api.CompressListener;
import app.imagecompress.util.CacheUtils;
import core.media.app.imagecompress.CacheDirHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：按边长采样，再降低质量直到不超过最大体积，产物写入目标目录
 */
public class ImageCompressor implements CacheDirHolder {

    private final Context context;
    /**
     * Paths are compressed in the order load was called; a path added twice is processed twice.
     */
    private final List<String> paths = new ArrayList<>();
    private String targetDir;
    private boolean async = true;
    private boolean keepAlpha;
    private int ignoreSize;
    private int maxSize;
    /**
     * Starting quality, which drops in steps of 10 for JPEG while the output is over maxSize.
     */
    private int quality = 60;
    private CompressListener listener;
    /**
     * Bound to the main looper, so in async mode every listener callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(String path) {
        paths.add(path);
        return this;
    }

    public ImageCompressor setAsync(boolean async) {
        this.async = async;
        return this;
    }

    public ImageCompressor setKeepAlpha(boolean keepAlpha) {
        this.keepAlpha = keepAlpha;
        return this;
    }

    /**
     * 不超过该大小（KB）的图片不压缩
     */
    public ImageCompressor ignoreBy(int size) {
        this.ignoreSize = size;
        return this;
    }

    /**
     * 压缩后最大体积（KB），0 为不限
     */
    public ImageCompressor setMaxSize(int maxSize) {
        // Given in KB; compress compares it against maxSize << 10, so 200 means 204800 bytes.
        this.maxSize = maxSize;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressor setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * getCacheDir and setCacheDir share targetDir with setTargetDir; compress passes this instance
     * to CacheUtils.createUniqueCache as its CacheDirHolder.
     */
    @Override
    public String getCacheDir() {
        return targetDir;
    }

    @Override
    public void setCacheDir(String cacheDir) {
        this.targetDir = cacheDir;
    }

    public void launch() {
        if (async) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    compressAll();
                }
            }).start();
        } else {
            compressAll();
        }
    }

    private void compressAll() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStart();
            }
        });
        // inputs gets every path, but outputs only gets the files that succeeded, so after an
        // error the two lists differ in length and no longer pair by index.
        final List<File> inputs = new ArrayList<>();
        final List<File> outputs = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            final File input = new File(paths.get(i));
            inputs.add(input);
            try {
                final File output = compress(input);
                outputs.add(output);
                // With 4 paths, the second success reports 0.5; a failed file posts no progress,
                // so the reported value can jump.
                final float progress = (i + 1f) / paths.size();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onProgress(progress);
                            listener.onFileReady(output);
                        }
                    }
                });
            } catch (final Exception e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onError(e);
                    }
                });
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onComplete(inputs, outputs);
            }
        });
    }

    private File compress(File input) throws IOException {
        // A file that CacheUtils says needs no compression is returned unchanged, so outputs can
        // hold the original input file.
        if (!CacheUtils.isNeedCompress(ignoreSize, input.getPath())) {
            return input;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(input.getPath());
        Bitmap bitmap = BitmapFactory.decodeFile(input.getPath(), options);
        // decodeFile returns null for an unreadable or non-image file; the path becomes the
        // IOException message that reaches onError.
        if (bitmap == null) {
            throw new IOException(input.getPath());
        }
        // PNG is used only when keepAlpha is set and the decoded bitmap has alpha; JPEG carries no
        // alpha channel.
        Bitmap.CompressFormat format = keepAlpha && bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int currentQuality = quality;
        bitmap.compress(format, currentQuality, stream);
        // Starting at quality 60, passes try 50, 40, 30, 20, 10; from then on, and on every pass
        // for PNG (which ignores quality), the bitmap is halved instead.
        while (maxSize > 0 && stream.size() > (maxSize << 10)) {
            if (currentQuality > 10 && format == Bitmap.CompressFormat.JPEG) {
                currentQuality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
                // A 1x1 bitmap cannot shrink further, so the loop stops and the output may still
                // exceed maxSize.
                if (bitmap.getWidth() == 1 && bitmap.getHeight() == 1) break;
            }
            stream.reset();
            bitmap.compress(format, currentQuality, stream);
        }
        File output = CacheUtils.createUniqueCache(context, format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg", this);
        FileOutputStream out = new FileOutputStream(output);
        try {
            // The bytes are written once, after the final size is settled; finally closes the file
            // even if writeTo throws.
            stream.writeTo(out);
        } finally {
            out.close();
        }
        return output;
    }

    /**
     * 按短边约 1280 采样
     */
    private int sampleSize(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // inJustDecodeBounds reads only the dimensions. For 4000x3000 the short side is 3000:
        // 3000/2 = 1500 ≥ 1280 gives 2, then 3000/4 = 750 stops, so the result is 2. Small or
        // unreadable images keep 1.
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        while (shortSide / (sampleSize * 2) >= 1280) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private void post(Runnable runnable) {
        // In synchronous mode a callback runs immediately on the calling thread.
        if (async) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
