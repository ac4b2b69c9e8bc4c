/*
 * Bitmap helpers for cropping to a centered circle, flattening alpha onto white, sampled decoding
 * from a file, scaling, cropping, saving as JPEG and releasing an ImageView's drawable.
 * decodeSampledFile runs in three steps. First a bounds-only decode reads the image size. Then
 * setSampleOptions fits the requested box to the image's aspect ratio and picks a power-of-two
 * sample size. Finally a full decode is passed to scaleBitmap. The fitted size travels between
 * these steps through two static fields, which hold whatever the most recent call set.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils2 {

    /**
     * Fitted target width and height, written by setSampleOptions and read back by
     * decodeSampledFile; every caller shares them.
     */
    private static int reqWidth;
    private static int reqHeight;

    /**
     * 获取圆角位图的方法
     *
     * @param bitmap 需要转化成圆角的位图
     * @return 圆角图片
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        // For a portrait or square image the top width-by-width square is kept; for a landscape
        // image the middle square is kept. For example, 300x200 gives a clip of 50 and a source
        // rect spanning x 50..250.
        if (width <= height) {
            // The integer division happens before the float assignment, so an odd width of 101
            // gives a radius of 50.
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A rounded rect with a radius of half the side is a circle. SRC_IN then keeps the
        // bitmap's pixels only where that opaque shape was drawn, so the paint color itself never
        // shows.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * 位图压平白色背景
     */
    public static Bitmap flattenOnWhite(Bitmap source) {
        if (source == null) return null;

        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int i = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int color = source.getPixel(x, y);
                pixels[i++] = blendWithWhite(color); // 与白混色
            }
        }
        // The result has the source's size and is fully opaque, because blendWithWhite drops
        // alpha.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * 磁盘文件的按宽高解码处理
     * @param res 文件路径
     * @param reqWidth 要求的宽度
     * @param reqHeight 要求的高度
     */
    public static Bitmap decodeSampledFile(String res, int reqWidth, int reqHeight) {
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true; // 只返回 bitmap 参数值
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeFile(res, opt);
        BitmapFactory.Options options = setSampleOptions(opt, reqWidth, reqHeight); // 设置 options 取样参数
        // The full decode uses the chosen sample size. scaleBitmap then shrinks the result to the
        // fitted size if it is still larger in either dimension.
        return scaleBitmap(BitmapFactory.decodeFile(res, options), ImageUtils2.reqWidth, ImageUtils2.reqHeight);
    }

    /*
    按尺寸缩放
     */

    public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        if (bitmap == null) {
            return bitmap;
        }
        // A bitmap already within both limits is returned unchanged. Otherwise the input is
        // recycled, so the caller must not use it after this call.
        if (bitmap.getWidth() > dstWidth || bitmap.getHeight() > dstHeight) {
            Bitmap tmp = Bitmap.createScaledBitmap(bitmap, dstWidth,
                    dstHeight, true);
            bitmap.recycle();
            return tmp;
        }
        return bitmap;
    }

    /**
     * 设置取样 bitmap
     */
    private static BitmapFactory.Options setSampleOptions(BitmapFactory.Options opt, int reqWidth, int reqHeight) {
        int imgWidth = opt.outWidth; // 图片宽度
        int imgHeight = opt.outHeight; // 图片高度

        // 按原图宽高比计算不超过要求尺寸的目标宽高
        ImageUtils2.reqWidth = calcScaledSize(reqWidth, reqHeight, imgWidth, imgHeight);
        ImageUtils2.reqHeight = calcScaledSize(reqHeight, reqWidth, imgHeight, imgWidth);
        opt.inSampleSize = calcInSampleFactor(imgWidth, imgHeight, ImageUtils2.reqWidth, ImageUtils2.reqHeight);

        opt.inJustDecodeBounds = false; // 真正解码 bitmap 参数值
        return opt;
    }

    /*
   计算缩放尺寸
    */

    private static int calcScaledSize(int targetWidth, int targetHeight, int width, int height) {
        double ratio = (double) height / width;
        double maxHeight = targetHeight;

        // If the target width at the image's aspect ratio would make the height exceed the target
        // height, the width is reduced so the height fits exactly.
        if (targetWidth * ratio > maxHeight) {
            return (int) (maxHeight / ratio);
        }
        return targetWidth;
    }


    /**
     * 获取资源位图
     * @param context
     * @param id 文件资源 id
     */
    public static Bitmap decodeResourceBitmap(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id); // 返回图片
    }

    /**
     * 保存 Bitmap 到文件中
     *
     * @param b Bitmap 位图对象
     * @param f 保存的文件
     * @return boolean 成功或失败
     */
    public static boolean saveBitmapAsJpeg(Bitmap b, File f) {
        boolean save = true;
        try {
            FileOutputStream out = new FileOutputStream(f);
            // Quality 100 is the highest JPEG setting. compress returns false if encoding fails,
            // and that value is returned.
            save = b.compress(Bitmap.CompressFormat.JPEG, 100, out); // bitmap 压缩
            out.flush();
            out.close();
        } catch (Exception e) {
            // A null bitmap or file throws inside the try, and that is reported as false.
            save = false;
            e.printStackTrace();
        }
        return save;
    }


    /**
     * 从原始尺寸和目标尺寸，计算合理的 采样率
     * @param realWidth 原始图片宽度
     * @param realHeight 原始图片高度
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     */
    private static int calcInSampleFactor(int realWidth, int realHeight, int targetWidth, int targetHeight) {
        int inSampleSize = 1; // 采样率
        // The smaller ratio is used so that neither sampled side falls below the target. For
        // example, 4000x3000 to 1000x750 gives a scale of 4 and an inSampleSize of 4.
        double scale = Math.min((double) realWidth / (double) targetWidth,
                (double) realHeight / (double) targetHeight); // 取最小比率

        // Only powers of two are chosen, the largest one not above scale; a scale below 2 leaves
        // 1.
        for (float f = 2f; f <= scale; f *= 2) {
            inSampleSize = (int) f;
        }

        return inSampleSize;
    }

    /**
     * 截取图片
     * @param src 原图
     * @param left 截取左边
     */
    public static Bitmap cropBitmap(Bitmap src, int left, int top, int width, int height) {
        if (src == null)
            return null;

        if (src.getWidth() == 0 || src.getHeight() == 0)
            return null;

        // Out-of-range offsets are reset to 0 rather than rejected, but a box that still runs past
        // an edge returns null.
        if (left > src.getWidth() || left < 0)
            left = 0;

        if (top > src.getHeight() || top < 0)
            top = 0;

        if (left + width > src.getWidth()) {
            return null;
        }

        if (top + height > src.getHeight()) {
            return null;
        }

        return Bitmap.createBitmap(src, left, top, Math.min(width, src.getWidth()), Math.min(height, src.getHeight()));
    }

    /**
     * 与白色背景混色
     */
    private static int blendWithWhite(int rgba) {
        int a = Color.alpha(rgba);
        int r = Color.red(rgba);
        int g = Color.green(rgba);
        int b = Color.blue(rgba);

        // 混合白色背景后的颜色分量
        int newR = Math.min(255 + r * a / 255 - a, 255);
        int newG = Math.min(255 + g * a / 255 - a, 255);
        int newB = Math.min(255 + b * a / 255 - a, 255);

        return Color.rgb(newR, newG, newB);
    }


    /*
释放ImageView持有的图片引用并从父视图移除
 */

    public static void recycleImageView(ImageView imageView, ViewGroup ViewGroup) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable(); // 获取图片 Drawable
        // Only BitmapDrawable content is handled; any other drawable leaves the view untouched.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap(); // 获取图片 位图对象
            // The view is removed and cleared only when a parent is passed. Without one, only the
            // drawable's callback is dropped.
            if (ViewGroup != null && imageView != null) {
                ViewGroup.removeView(imageView); // 移除视图
                imageView.clearColorFilter(); // 清除颜色过滤器
                imageView.setImageDrawable(null);
                imageView.setImageBitmap(null); // 置空
            }
            // Clearing the callback stops the drawable from invalidating or scheduling work on the
            // view.
            drawable.setCallback(null); // 回调置空
        }
    }

}
