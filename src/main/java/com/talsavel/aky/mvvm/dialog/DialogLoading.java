/*
 * Loading dialog fragment that shows a progress image and an optional message, centred and lightly
 * dimmed, through the base dialog's layout and theme hooks. initView binds the two views and
 * starts loading the drawable into the image, and setMessage and clear then act on those
 * references.
 */
package com.talsavel.aky.mvvm.dialog;

import app.imageloader.ImageLoader;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;

/**
 * 封装自定义进度框
 */
public class DialogLoading extends BaseDialogFragment {
    private TextView textView;
    private ImageView picView;

    /**
     * 设置消息
     */
    public void setMessage( String msg) {
        if(textView!=null){
            textView.setText(msg);
        }
    }

    @Override
    public void initView( View view) {
        picView = view.findViewById(R.id.loading_pic);
        textView = view.findViewById(R.id.loading_text);
        
        ImageLoader.loadResource(picView, R.drawable.loading);
    }

    public void clear() {
        picView = null;
        textView = null;
    }

    @Override
    public int getThemeResId() {
        return R.style.MyDialog1;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

}
