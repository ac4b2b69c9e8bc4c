/*
 * Bottom-sheet menu for one image, with cancel, save-to-gallery and open-scanned-code actions.
 * setImageUrl must be called before the view is set up, because initView reads imageUrl to
 * download the image. The downloaded bitmap is decoded with ZXing, and the text found is kept in
 * qrText. That text decides whether the code row is shown, and a tap on the row routes it through
 * UrlRouter. Every action ends with dismissAllowingStateLoss.
 */
package com.talsavel.aky.third.imagePreview.dialog;

import app.imageloader.AbstractImageLoader;
import app.imageloader.ImageLoader;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.DialogImagePreviewBottomMenuBinding;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.route.UrlRouter;
import com.talsavel.youzy.youzy.youlib.utils.ImageUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Vector;

public class DialogImagePreviewBottomMenu extends BaseBottomSheetDialogFragment {
    private DialogImagePreviewBottomMenuBinding binding;
    /**
     * Set by setImageUrl and read both for the download in initView and for saving to the gallery.
     */
    private String imageUrl;
    /**
     * Null until the download and decode finish, and also null when no code is found. The code
     * row's click handler checks it, so an early tap only dismisses.
     */
    private String qrText;

    private void bindClickListeners() {
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss does not throw when the host's state is already saved,
                // which plain dismiss would do.
                dismissAllowingStateLoss();
            }
        });

        binding.saveImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves from the URL, not from the downloaded bitmap, so it does not wait for the
                // download in initView.
                ImageUtils.saveBitmapToGallery(getActivity(), imageUrl);
                dismissAllowingStateLoss();
            }
        });

        binding.qrCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!StringUtils.isEmpty(qrText)) {
                    UrlRouter.with(qrText).start();
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Decodes a 2D code from a bitmap. It returns the decoded text, or null when ZXing finds no
     * code.
     */
    public static String decodeQrText(Bitmap scanBitmap) {
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        // 解码的参数
        Hashtable hints = new Hashtable();
        Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
        // Only 2D formats are listed, so 1D barcodes in the image are not tried.
        decodeFormats.addAll(EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.MAXICODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.PDF_417, BarcodeFormat.AZTEC));
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, StringDecoder.decode(""));

        multiFormatReader.setHints(hints);

        // 开始对图像资源解码
        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();
        // One ARGB int per pixel. For example, 1080×1920 gives 2,073,600 ints, about 8.3 MB,
        // allocated on each call.
        int[] pixels = new int[width * height];
        // Offset 0 and stride equal to width pack the rows back to back, which is the layout
        // RGBLuminanceSource expects.
        scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width,
                height, pixels);
        // HybridBinarizer picks thresholds per local block, which copes better with uneven
        // lighting than one global threshold.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                rgbLuminanceSource));

        Result result = null;
        try {
            result = multiFormatReader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        }

        if(result != null) {
            return result.getText();
        }

        return null;
    }

    /**
     * Returns this so a caller can chain show, as ImagePreviewMenu does.
     */
    public DialogImagePreviewBottomMenu setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the rootView prepared by the base class. binding stays null until this runs, so
        // the listeners and callbacks must not run earlier.
        binding = DataBindingUtil.bind(rootView);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        // Listeners are bound before the download starts, so cancel and save work while decoding
        // is still pending.
        bindClickListeners();
        if(!StringUtils.isEmpty(imageUrl)) {
            ImageLoader.downloadImage(getActivity(), imageUrl, new AbstractImageLoader.BitmapCallback() {
                @Override
                public void onBitmapLoaded(String uri, Bitmap bitmap) {
                    qrText = decodeQrText(bitmap);
                    // Visibility is set in both cases, so a reused dialog hides a row left over
                    // from an earlier image that had a code.
                    if(!StringUtils.isEmpty(qrText)) {
                        binding.qrCodeLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.qrCodeLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onBitmapFailed(String uri) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_preview_bottom_menu;
    }
}
