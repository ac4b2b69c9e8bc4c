/*
 * Sends share requests to QQ through the Tencent SDK, to WeChat through IWXAPI and to Weibo
 * through WeiboShareApi. The QQ and WeChat entry points first store the caller's listener and call
 * onStart, then check that the platform handle exists and the target is usable, and only then
 * dispatch on content.getShareWay(). Any path that carries an image loads a bitmap with the
 * inherited shareTo, saves it under ShareManager.cacheRoot as ShareManager.imageName, then
 * compresses that file asynchronously with compressImage. The request is sent from the
 * compressor's onFileReady callback, so it goes out after the public method has returned. The
 * wxApi, weiboApi, tencent and qqListener fields must be set before any share method runs.
 */
package share.sdk.platform.base;

import common.base.image.compress.ImageCompressor;
import app.imagecompress.api.CompressListener;
import app.imageloader.AbstractImageLoader.BitmapCallback;

import share.sdk.platform.ShareManager;
import share.sdk.platform.ShareUtils;
import share.sdk.text.ShareListener;
import share.weibo.sdk.platform.api.WeiboShareApi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youshare.bean.BaseShareContent;
import com.talsavel.youzy.youzy.youlib.utils.FileUtils3;
import com.talsavel.youzy.youzy.youlib.utils.ImageUtils;
import com.talsavel.youzy.youzy.youlib.utils.ImageUtils2;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 社交类分享
 * 微信-微博-QQ
 */
public class SocialShare extends ShareActivityBase {

    /**
     * WeChat handle used for the install and version checks and for every sendReq; a null value
     * ends shareToWeChat and shareToWeChatMiniProgram with error -10010.
     */
    protected IWXAPI wxApi;
    protected WeiboShareApi weiboApi;
    /**
     * QQ handle behind every shareToQQ call; shareToQQ stops with error -10010 when it is null.
     */
    protected com.tencent.tauth.Tencent tencent;
    /**
     * One listener instance is passed to every tencent.shareToQQ call made here and is exposed
     * through getQqListener.
     */
    protected com.tencent.tauth.IUiListener qqListener;
    /**
     * 分享小程序的原始ID
     */
    protected String miniProgramUserName = "";

    /**
     * The listener is stored and told onStart before any check, so a caller whose share fails sees
     * onStart followed by onError. A null tencent gives -10010 and an invalid activity gives
     * -10086, checked in that order. shareWay 1 to 4 selects one of the four Bundle builders. Any
     * other value sends nothing and brings no further callback. platformType is passed on
     * unchanged, and each builder branches on it.
     */
    public void shareToQQ(final Activity activity, final BaseShareContent content, final int platformType, ShareListener listener) {
        this.listener = listener;
        if (listener != null)
            listener.onStart();
        if (tencent == null) {
            if (this.listener != null)
                this.listener.onError(-10010, StringDecoder.decode(""));
            return;
        }
        if (!ShareUtils.isActivityValid(activity)) {
            if (this.listener != null)
                this.listener.onError(-10086, StringDecoder.decode(""));
            return;
        }
        // content is dereferenced only after both checks, so a null content with a null tencent
        // still ends in onError rather than an exception.
        int shareWay = content.getShareWay();

        switch (shareWay) {
            case 1:
                shareQzoneMessage(activity, content, platformType);
                break;

            case 2:
                shareQzoneImages(activity, content, platformType);
                break;

            case 3:
                shareQQImage(activity, content, platformType);
                break;
            case 4:
                shareQQAppMessage(activity, content, platformType);
                break;
        }
    }

    /**
     * QQ-分享方式 4
     *
     * @param activity activity
     * @param content  分享内容
     */
    private void shareQQAppMessage(final Activity activity, BaseShareContent content, int platformType) {
        // Builds the Bundle for share way 4. Keys come from StringDecoder. Only platformType 6 and
        // 7 fill the Bundle, so any other value sends an empty Bundle to tencent.shareToQQ.
        Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<>();

        switch (platformType) {
            case 6:
                // For platformType 6 the leading int is 1 and the trailing int is 0. The picture
                // string goes in both as an imageUrls entry and as a string value.
                params.putInt(StringDecoder.decode(""), 1);
                params.putString(StringDecoder.decode(""), content.getTitle());
                params.putString(StringDecoder.decode(""), content.getContent());
                params.putString(StringDecoder.decode(""), content.getURL());
                params.putString(StringDecoder.decode(""), ShareUtils.getAppName(activity));
                imageUrls.add(content.getPictureResource());
                params.putString(StringDecoder.decode(""), content.getPictureResource());
                params.putInt(StringDecoder.decode(""), 0);
                break;

            case 7:
                // For platformType 7 the leading int is 4 and the trailing int is 1, and the
                // fields are written in a different order than in case 6.
                params.putInt(StringDecoder.decode(""), 4);
                params.putString(StringDecoder.decode(""), content.getTitle());
                params.putString(StringDecoder.decode(""), content.getURL());
                params.putString(StringDecoder.decode(""), ShareUtils.getAppName(activity));
                params.putString(StringDecoder.decode(""), content.getContent());
                imageUrls.add(content.getPictureResource());
                params.putString(StringDecoder.decode(""), content.getPictureResource());
                params.putInt(StringDecoder.decode(""), 1);
                break;
        }
        // The outcome of the share is not reported through this.listener here; it goes to
        // qqListener.
        tencent.shareToQQ(activity, params, qqListener);
    }

    /**
     * QQ-分享方式 3
     *
     * @param activity activity
     * @param content  分享内容
     */
    private void shareQQImage(Activity activity, BaseShareContent content, int platformType) {
        // Builds the Bundle for share way 3. It follows the same pattern as shareQQAppMessage, but
        // for platformType 7 the leading int is 0 instead of 4. Unknown platformType values fall
        // to default and send an empty Bundle.
        Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<>();

        switch (platformType) {
            case 6:
                params.putInt(StringDecoder.decode(""), 1);
                params.putString(StringDecoder.decode(""), content.getTitle());
                params.putString(StringDecoder.decode(""), content.getContent());
                params.putString(StringDecoder.decode(""), content.getURL());
                params.putString(StringDecoder.decode(""), ShareUtils.getAppName(activity));
                params.putInt(StringDecoder.decode(""), 0);
                imageUrls.add(content.getPictureResource());
                params.putString(StringDecoder.decode(""), content.getPictureResource());
                break;

            case 7:
                params.putInt(StringDecoder.decode(""), 0);
                params.putString(StringDecoder.decode(""), content.getTitle());
                params.putString(StringDecoder.decode(""), ShareUtils.getAppName(activity));
                params.putString(StringDecoder.decode(""), content.getContent());
                params.putString(StringDecoder.decode(""), content.getURL());
                params.putInt(StringDecoder.decode(""), 1);
                imageUrls.add(content.getPictureResource());
                params.putString(StringDecoder.decode(""), content.getPictureResource());
                break;

            default:
                break;
        }

        tencent.shareToQQ(activity, params, qqListener);
    }

    /**
     * QQ-分享方式 1
     *
     * @param activity activity
     * @param content  分享内容
     */
    private void shareQzoneMessage(Activity activity, BaseShareContent content, int platformType) {
        // Builds the Bundle for share way 1. For platformType 6 the picture is put as a single
        // string. For platformType 7 it is wrapped in a one-element list stored with
        // putStringArrayList, and the app name is not written.
        Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<>();
        switch (platformType) {
            case 6:
                params.putInt(StringDecoder.decode(""), 1);
                params.putString(StringDecoder.decode(""), content.getTitle());
                params.putString(StringDecoder.decode(""), content.getContent());
                params.putString(StringDecoder.decode(""), content.getURL());
                params.putString(StringDecoder.decode(""), ShareUtils.getAppName(activity));
                params.putString(StringDecoder.decode(""), content.getPictureResource());
                params.putInt(StringDecoder.decode(""), 0);
                break;

            case 7:
                params.putInt(StringDecoder.decode(""), 1);
                params.putString(StringDecoder.decode(""), content.getTitle());
                params.putString(StringDecoder.decode(""), content.getContent());
                params.putString(StringDecoder.decode(""), content.getURL());
                params.putInt(StringDecoder.decode(""), 1);
                imageUrls.add(content.getPictureResource());
                // The list holds exactly the one picture string added just above.
                params.putStringArrayList(StringDecoder.decode(""), imageUrls);
                break;

            default:
                break;
        }
        tencent.shareToQQ(activity, params, qqListener);
    }


    /**
     * QQ-分享方式 2
     *
     * @param activity activity
     * @param content  分享的内容
     */
    private void shareQzoneImages(Activity activity, BaseShareContent content, int platformType) {
        // Builds the Bundle for share way 2, which carries the least text. platformType 6 sends
        // only int 5, the picture string and int 0, with no title, text or URL. platformType 7
        // sends int 3, the content text, a one-element picture list and int 1.
        Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<>();
        switch (platformType) {
            case 6:
                params.putInt(StringDecoder.decode(""), 5);
                params.putString(StringDecoder.decode(""), content.getPictureResource());
                params.putInt(StringDecoder.decode(""), 0);
                break;

            case 7:
                params.putInt(StringDecoder.decode(""), 3);
                params.putString(StringDecoder.decode(""), content.getContent());
                imageUrls.add(content.getPictureResource());
                params.putStringArrayList(StringDecoder.decode(""), imageUrls);
                params.putInt(StringDecoder.decode(""), 1);
                break;

            default:
                break;
        }

        tencent.shareToQQ(activity, params, qqListener);
    }

    /**
     * Returns the same instance given to every shareToQQ call, so a caller can route SDK results
     * to it.
     */
    public com.tencent.tauth.IUiListener getQqListener() {
        return qqListener;
    }

    /**
     * Uses the same onStart-then-check pattern as shareToQQ. The checks run in order: a null wxApi
     * gives -10010, WeChat not installed gives -10086, and a reported support level below
     * 0x21020001 gives -10011. wechatFriend is never interpreted here; it becomes req.scene in
     * every request built below.
     */
    public void shareToWeChat(Activity activity, BaseShareContent content, int wechatFriend, ShareListener listener) {
        this.listener = listener;
        if (listener != null)
            listener.onStart();
        if (wxApi == null) {
            if (this.listener != null)
                this.listener.onError(-10010, StringDecoder.decode(""));
            return;
        }
        // 微信未安装
        if (!wxApi.isWXAppInstalled()) {
            if (this.listener != null)
                this.listener.onError(-10086, StringDecoder.decode(""));
            return;
        }
        // 当前版本微信过低
        if (wxApi.getWXAppSupportAPI() < 0x21020001) {
            if (this.listener != null)
                this.listener.onError(-10011, StringDecoder.decode(""));
            return;
        }

        // register() runs only after all three checks pass, so a rejected call never reaches it.
        register();
        // shareWay 1 sends text at once. Ways 2, 3 and 4 first load the picture and then hand a
        // saved file path to the image, webpage or video builder. Other values send nothing.
        int shareWay = content.getShareWay();
        switch (shareWay) {
            case 1:
                shareTextToWeChat(content, wechatFriend);
                break;
            case 2:
                // Each loaded bitmap is written with the same cacheRoot and imageName, and the
                // builder reads that saved path rather than the bitmap.
                shareTo(activity, content.getPictureResource(), new BitmapCallback() {
                    @Override
                    public void onBitmapLoaded(String uri, Bitmap bitmap) {
                        String outPath = ImageUtils.saveBitmapToDir(activity,
                                bitmap, ShareManager.cacheRoot,
                                ShareManager.imageName);
                        shareWeChatImage(activity, content, wechatFriend, outPath);
                    }

                    @Override
                    public void onBitmapFailed(String uri) {
                        // Inside the callback, listener is the method parameter captured by the
                        // anonymous class. A load failure reports -10016 with the uri that failed.
                        if (listener != null)
                            listener.onError(-10016, uri);
                    }
                });
                break;
            case 3:
                shareTo(activity, content.getPictureResource(), new BitmapCallback() {
                    @Override
                    public void onBitmapLoaded(String uri, Bitmap bitmap) {
                        String outPath = ImageUtils.saveBitmapToDir(activity,
                                bitmap, ShareManager.cacheRoot,
                                ShareManager.imageName);
                        shareWeChatWebpage(activity, content, wechatFriend,
                                outPath);
                    }

                    @Override
                    public void onBitmapFailed(String uri) {
                        if (listener != null)
                            listener.onError(-10016, uri);
                    }
                });
                break;
            case 4:
                shareTo(activity, content.getPictureResource(), new BitmapCallback() {
                    @Override
                    public void onBitmapLoaded(String uri, Bitmap bitmap) {
                        String outPath = ImageUtils.saveBitmapToDir(activity,
                                bitmap, ShareManager.cacheRoot,
                                ShareManager.imageName);
                        shareWeChatVideo(activity, content, wechatFriend,
                                outPath);
                    }

                    @Override
                    public void onBitmapFailed(String uri) {
                        if (listener != null)
                            listener.onError(-10016, uri);
                    }
                });
                break;
        }
    }

    /**
     * 微信-分享纯文本
     *
     * @param content      分享内容
     * @param wechatFriend 分享场景
     */
    private void shareTextToWeChat(BaseShareContent content, int wechatFriend) {
        // The same text fills both WXTextObject.text and the message description. Nothing is
        // loaded or compressed, so the request is sent before this method returns.
        String text = content.getContent();

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ShareUtils.buildTransaction(StringDecoder.decode(""));
        req.message = msg;
        // The scene is copied from the caller's wechatFriend value without validation.
        req.scene = wechatFriend;

        wxApi.sendReq(req);
    }

    /**
     * 微信-分享图片
     *
     * @param activity     activity
     * @param content      分享图片
     * @param wechatFriend 朋友圈/对话
     * @param imgPath      图片路径
     */
    private void shareWeChatImage(final Activity activity, final BaseShareContent content, final int wechatFriend, final String imgPath) {
        // Compresses the saved file with maxSize 32, and the request is built in onFileReady. The
        // WXImageObject itself is built from the uncompressed bitmap at imgPath. Only the
        // thumbnail uses the compressed file's bytes.
        compressImage(activity, 32, imgPath, new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete(List<File> compressed, List<File> failed) {
            }

            @Override
            public void onFileReady(File file) {
                WXImageObject imgObj = new WXImageObject(ImageUtils.loadBitmap(imgPath));
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                // When the compressor passes a null file, the thumbnail becomes a single zero byte
                // instead of the file contents.
                msg.thumbData = file == null ? new byte[1] : FileUtils3.readFileBytes(file);

                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = ShareUtils.buildTransaction(StringDecoder.decode(""));
                req.message = msg;
                req.scene = wechatFriend;
                wxApi.sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 微信-分享网页
     *
     * @param activity     activity
     * @param content      分享内容
     * @param wechatFriend 分享场景
     * @param filePath     filePath
     */
    private void shareWeChatWebpage(final Activity activity, final BaseShareContent content, final int wechatFriend, final String filePath) {
        // Same compress-then-send flow with maxSize 32. Here msg.title is set from getContent()
        // and msg.description from getTitle(), while the video and mini-program builders map them
        // the other way round.
        compressImage(activity, 32, filePath, new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete(List<File> compressed, List<File> failed) {
            }

            @Override
            public void onFileReady(File file) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = content.getURL();

                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = content.getContent();
                msg.description = content.getTitle();

                // A null compressed file again yields a one-byte zero thumbnail.
                msg.thumbData = file == null ? new byte[1] : FileUtils3.readFileBytes(file);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = ShareUtils.buildTransaction(StringDecoder.decode(""));
                req.message = msg;
                req.scene = wechatFriend;
                wxApi.sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 微信-分享视频
     *
     * @param activity     activity
     * @param content      分享内容
     * @param wechatFriend 分享场景
     * @param imagePath    图片路径
     */
    private void shareWeChatVideo(final Activity activity, final BaseShareContent content, final int wechatFriend, final String imagePath) {
        // The video request is also sent from onFileReady. Its thumbnail comes from the saved,
        // uncompressed bitmap at imagePath through setThumbImage, not from the compressed file
        // passed in.
        compressImage(activity, 32, imagePath, new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete(List<File> compressed, List<File> failed) {
            }

            @Override
            public void onFileReady(File file) {
                WXVideoObject video = new WXVideoObject();
                // The video is referenced only by content.getURL(); no video data is loaded.
                video.videoUrl = content.getURL();

                WXMediaMessage msg = new WXMediaMessage(video);
                msg.title = content.getTitle();
                msg.description = content.getContent();

                msg.setThumbImage(ImageUtils.loadBitmap(imagePath));

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = ShareUtils.buildTransaction(StringDecoder.decode(""));
                req.message = msg;
                req.scene = wechatFriend;
                wxApi.sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Runs the same three checks with the same codes as shareToWeChat, then register(). It ignores
     * getShareWay() and always loads the picture. The bitmap is passed through
     * ImageUtils2.flattenOnWhite before saving. platformType ends up as the request scene.
     */
    public void shareToWeChatMiniProgram(final Activity activity, final BaseShareContent content, final int platformType, ShareListener listener) {
        this.listener = listener;
        if (listener != null)
            listener.onStart();
        if (wxApi == null) {
            if (this.listener != null)
                this.listener.onError(-10010, StringDecoder.decode(""));
            return;
        }
        // 微信未安装
        if (!wxApi.isWXAppInstalled()) {
            if (this.listener != null)
                this.listener.onError(-10086, StringDecoder.decode(""));
            return;
        }
        // 当前版本微信过低
        if (wxApi.getWXAppSupportAPI() < 0x21020001) {
            if (this.listener != null)
                this.listener.onError(-10011, StringDecoder.decode(""));
            return;
        }
        register();
        shareTo(activity, content.getPictureResource(), new BitmapCallback() {
            @Override
            public void onBitmapLoaded(String uri, Bitmap bitmap) {
                String outPath = ImageUtils.saveBitmapToDir(activity,
                        ImageUtils2.flattenOnWhite(bitmap), ShareManager.cacheRoot,
                        ShareManager.imageName);
                shareMiniProgram(activity, content, platformType, outPath);
            }

            @Override
            public void onBitmapFailed(String uri) {
                // A failed picture load reports -10016 with the failing uri, as in the other
                // paths.
                if (listener != null)
                    listener.onError(-10016, uri);
            }
        });
    }


    /**
     * 分享小程序
     *
     * @param activity              activity
     * @param content               分享内容
     * @param wechatFriend          分享场景
     * @param filePath              图片地址，代表图片自身
     */
    private void shareMiniProgram(final Activity activity, final BaseShareContent content, final int wechatFriend, final String filePath) {
        // Uses maxSize 100 instead of the 32 used by the other WeChat builders. The request is
        // built once the compressed file is ready.
        compressImage(activity, 100, filePath, new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete(List<File> compressed, List<File> failed) {
            }

            @Override
            public void onFileReady(File file) {
                WXMiniProgramObject object = new WXMiniProgramObject();
                object.webpageUrl = content.getURL();
                // The debug flag picks the SDK's test mini-program type (1); otherwise the release
                // type (0) is used.
                object.miniprogramType = ShareManager.debugEnabled ? 1 : 0;
                // This stays the empty default unless something sets miniProgramUserName before
                // the share runs.
                object.userName = miniProgramUserName;// 小程序原始id
                // webpageUrl is filled from the content URL alongside the page path taken from
                // content.miniProgramPagePath().
                object.path = content.miniProgramPagePath();

                WXMediaMessage msg = new WXMediaMessage(object);
                msg.title = content.getTitle();
                msg.description = content.getContent();

                // A null compressed file yields a one-byte zero thumbnail.
                msg.thumbData = file == null ? new byte[1] : FileUtils3.readFileBytes(file);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = ShareUtils.buildTransaction(StringDecoder.decode(""));
                req.message = msg;
                req.scene = wechatFriend;

                wxApi.sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 微信分享用的图片压缩
     *
     * @param activity    activity
     * @param maxSize     最大size
     * @param imgPath     传入图片地址
     * @param listener    回调
     */
    private void compressImage(Activity activity, int maxSize, String imgPath, CompressListener listener) {
        // Creates the compress directory under cacheRoot if it is missing, and ignores the result
        // of mkdirs.
        File file = new File(ShareManager.cacheRoot, ShareManager.compressDirName);
        if (!file.exists())
            file.mkdirs();
        // setAsync(true) means this returns before compression finishes. Every share that uses it
        // therefore sends from the listener's onFileReady, after the public method has returned.
        // Quality is fixed at 100, and only maxSize varies between callers.
        ImageCompressor.with(activity)
                .load(imgPath)
                .setAsync(true)
                .setMaxSize(maxSize)
                .setTargetDir(file.getPath())
                .setQuality(100)
                .setCompressListener(listener)
                .launch();
    }

    /**
     * Exposes the WeChat handle, for example so a caller can pass intents or responses to it.
     */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Unlike the QQ and WeChat entry points, this neither stores the listener nor calls onStart,
     * and it makes no availability checks. The listener parameter is used only when the picture
     * fails to load. platformType is not read.
     */
    public void shareToWeibo(final Activity activity, final BaseShareContent content, int platformType, ShareListener listener) {
        shareTo(activity, content.getPictureResource(), new BitmapCallback() {
            @Override
            public void onBitmapLoaded(String uri, Bitmap bitmap) {
                // When the loader returns a null bitmap, nothing is sent and no callback is made.
                if (bitmap != null) {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

                    MediaObject mediaObject = new WebpageObject();
                    //设置分享缩略图
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // PNG is lossless, so Android ignores the quality value 100 here. The full
                    // encoded bitmap becomes the thumbnail bytes.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    byte[] result = output.toByteArray();

                    mediaObject.thumbData = result;
                    mediaObject.title = content.getTitle();
                    mediaObject.description = content.getContent();
                    mediaObject.actionUrl = content.getURL();
                    weiboMessage.mediaObject = mediaObject;

                    // The message carries one WebpageObject with title, description and action URL
                    // taken from the content. The false flag is passed through to
                    // WeiboShareApi.sendRequest.
                    weiboApi.sendRequest(activity, weiboMessage, false);
                }
            }

            @Override
            public void onBitmapFailed(String uri) {
                // Logs a decoded message before reporting -10016 with the failed uri.
                LogUtils.log(StringDecoder.decode(""));
                if (listener != null)
                    listener.onError(-10016, uri);
            }
        });
    }
}
