/*
 * Serves static web resources from local copies instead of the network when a subclass enables
 * caching. shouldInterceptRequest takes the extension from getFileExtension and checks it against
 * a fixed set. Matching requests go to loadCachedResponse. Image extensions are fetched through
 * Glide's download cache. Other files are downloaded once through AppRepository into a cache
 * directory, under a name built from a hex digest of the URL. Any null result hands the request
 * back to the superclass.
 */
package com.talsavel.aky.widget.webview;

import com.bumptech.glide.Glide;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.DigestUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.MimeTypeMap;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.constants.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class CachingWebViewClient extends WebViewClient {

    /**
     * Case-sensitive equality against sixteen decoded constants; an extension matching none of
     * them is never intercepted.
     */
    private boolean isStaticResource(WebResourceRequest url) {
        String suffix = getFileExtension(url.getUrl().toString());
        return     suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""));
    }

    /**
     * Picks the Glide branch in loadCachedResponse; the same extension test, with eight decoded
     * constants.
     */
    private boolean isImageRequest(WebResourceRequest request) {
        String url = request.getUrl().toString();
        String suffix = getFileExtension(url);
        return suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""))
                || suffix.equals(StringDecoder.decode(""));
    }

    /**
     * Returns a response read from disk, or null on any failure so the caller falls back to normal
     * loading.
     */
    private WebResourceResponse loadCachedResponse(WebResourceRequest request) {

        String url = request.getUrl().toString();
        String mimeType = getMimeType(url);
        InputStream inputStream = null;

        if (isImageRequest(request)) {
            try {
                // submit().get() blocks the calling thread until Glide has the file on disk; any
                // exception is caught and the method ends with null.
                File f = Glide.with(MyApplication.getInstance2()).download(url).submit().get();
                return new WebResourceResponse(mimeType, StringDecoder.decode(""), new FileInputStream(f));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 构建缓存文件路径
            String cacheDir = AppRepository.getInstance().factory.resolveDir(
                    MyApplication.getInstance2(), StringDecoder.decode("")
            ).getAbsolutePath();

            // The directory must exist before createNewFile and FileOutputStream below can
            // succeed.
            File file = new File(cacheDir);
            if (!file.isDirectory())
                file.mkdirs();

            // The final name is the directory, a decoded prefix, AppConfig.cacheSuffix and the
            // URL's hex digest, so the same URL always maps to the same file and later requests
            // skip the download.
            String cacheFilePath = cacheDir + File.separator + StringDecoder.decode("") + AppConfig.cacheSuffix + DigestUtils.digestHex(url);
            File cacheFile = new File(cacheFilePath);
            /*如果不存在控制下载*/
            if (!cacheFile.exists() || !cacheFile.isFile()) {

                // The download target lacks the decoded prefix of the final name. Content lands
                // here first and is renamed only after the whole copy and flush succeed, so a
                // download that throws part way is never renamed to the name checked below.
                String saveFilePath = cacheDir + File.separator + AppConfig.cacheSuffix + DigestUtils.digestHex(url);
                File saveFile = new File(saveFilePath);

                OutputStream outputStream = null;
                try {
                    // 创建缓存文件
                    if (!saveFile.exists())
                        saveFile.createNewFile();
                    outputStream = new FileOutputStream(saveFile);

                    // 执行文件下载
                    inputStream = AppRepository.getInstance().downloadFile(url);


                    // 将下载内容写入本地文件
                    byte[] buffer = new byte[4 * 1024]; // 4K
                    int read;
                    // Copies in 4 KB chunks until read returns -1 at end of stream.
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }

                    outputStream.flush();

                    // 网络文件读取成功并写入缓存文件创建成功后
                    // 重命名缓存文件
                    saveFile.renameTo(cacheFile);
                } catch (Exception ex) {
                    // Both files are only scheduled for deletion when the process exits. No rename
                    // happened, so the existence check below fails and the method returns null.
                    ex.printStackTrace();
                    // 下载失败时，在退出时删除临时文件和缓存文件
                    saveFile.deleteOnExit();
                    cacheFile.deleteOnExit();
                } finally {
                    // Each stream is closed in its own try, so an error closing one does not skip
                    // the other.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Reached both for a file cached on an earlier request and for one just downloaded.
            if (cacheFile.exists() && cacheFile.isFile()) {
                try {

                    WebResourceResponse response = new WebResourceResponse(mimeType, StringDecoder.decode(""), new FileInputStream(cacheFile));

                    Map<String, String> headers = new HashMap<>();
                    // Adds a single header whose name and value are decoded constants.
                    headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    response.setResponseHeaders(headers);
                    return response;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Also the result for the image branch when Glide fails.
        return null;
    }

    /**
     * 获得网络文件的扩展名称（没有“.”）
     */
    private String getFileExtension(String networkFile) {
        // Falls back to the URL's prefix only when the map gives no extension for a non-empty URL.
        // If both prefixes matched, the second assignment would win.
        String suffix = MimeTypeMap.getFileExtensionFromUrl(networkFile);
        if (
            StringUtils.isEmpty(suffix) && !StringUtils.isEmpty(networkFile)
        ) {
            if (networkFile
                    .startsWith(StringDecoder.decode("")))
                suffix = StringDecoder.decode("");
            if (networkFile
                    .startsWith(StringDecoder.decode("")))
                suffix = StringDecoder.decode("");
        }
        return suffix;
    }

    /**
     * 根据提供的文件URL，获得对应的MIME类型
     */
    private String getMimeType(String url) {
        // Decoded default that is returned when the extension is empty, the map has no type, or an
        // exception occurs.
        String mine = StringDecoder.decode("");

        try {
            String extension = getFileExtension(url);
            if (!StringUtils.isEmpty(extension)) {
                // This one extension gets a fixed decoded MIME type before any map lookup.
                if (extension.equals(StringDecoder.decode("")))
                    return StringDecoder.decode("");
                String minetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (!StringUtils.isEmpty(minetype))
                    return minetype;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mine;
    }

    /**
     * Only static-resource URLs are tried against the cache. A null from loadCachedResponse, or
     * caching turned off, leaves the request to the superclass.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (isCacheEnabled()) {
            WebResourceResponse response = null;
            if (isStaticResource(request))
                response = loadCachedResponse(request);
            if (response == null) {
                return super.shouldInterceptRequest(view, request);
            } else {
                return response;
            }
        }

        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Checked on each intercepted request, so a subclass can switch caching on or off between
     * requests.
     */
    protected abstract boolean isCacheEnabled();
}
