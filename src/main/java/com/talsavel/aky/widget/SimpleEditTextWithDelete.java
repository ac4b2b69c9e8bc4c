/*
 * Text field with a clear icon on the right, shown only while the text is non-empty and the view
 * is enabled, and a 1dp bottom line drawn in place of the default background. The constructor
 * reads the icon resource. init then sizes and hides the icon, registers the view as its own
 * TextWatcher and prepares the line paint. onTextChanged toggles the icon, afterTextChanged
 * forwards edits, and a tap on the icon empties the text and then calls onClear on the optional
 * callback.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class SimpleEditTextWithDelete extends AppCompatEditText implements TextWatcher {
    //绘制底部直线
    private Paint linePaint;

    //元素删除图标
    private Drawable clearIcon;

    //元素删除图标尺寸，默认14dp
    private int iconSize = ScreenUtils2.dp2px(14.0F);

    //清除按钮回调
    private DeleteCallBack callBack;

    //Resource ID
    private int iconResId;

    public SimpleEditTextWithDelete(Context context) {
        this(context, null);
    }

    public SimpleEditTextWithDelete(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SimpleEditTextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray ta = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SimpleEditTextWithDelete);
        // Index 0 of the styleable names the clear icon; when it is absent, the default close icon
        // is used.
        iconResId = ta.getResourceId(0, R.mipmap.icon_close);
        ta.recycle();


        // init reads iconResId, so it must run after the attributes are read.
        init();
    }

    private void init() {
        //设置删除图标级尺寸
        clearIcon = ContextCompat.getDrawable(getContext(), iconResId);
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, iconSize, iconSize);
            // The icon starts hidden and is shown by onTextChanged once the text becomes
            // non-empty.
            setClearIconVisible(false);
        }
        // The watcher is also added on attach. onAttachedToWindow removes it first, so this early
        // registration is not duplicated.
        addTextChangedListener(this);

        //比较低调的Android，下划线也不用了，
        //用自定义的代替吧
        linePaint = new Paint();
        // A stroke width of 1dp converted to pixels, so the line keeps the same physical thickness
        // on every screen density.
        linePaint.setStrokeWidth(ScreenUtils2.dp2px(1.0F));

        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_E5E5E5));

        // Removing the background also removes the default underline, which onDraw replaces with
        // linePaint.
        setBackground(null);

    }

    /**
     * 内容改变前回调
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 内容改变回调
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including the empty text set by a clear tap, which hides the icon
        // again.
        setClearIconVisible(s.length() > 0);
    }

    /**
     * 内容改变回调
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (callBack != null) {
            callBack.onEditableChanged(s);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Remove before add so that only one registration exists, since init already added this
        // watcher during construction.
        removeTextChangedListener(this);
        addTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //不用下划线，用自定义的代替
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP &&
                getCompoundDrawables()[2] != null) {

            //检查是否点击在图标上
            boolean inRect = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (inRect) {
                //清除
                setText("");
                // setText runs the watcher synchronously, so the icon is already hidden and
                // onEditableChanged has already run before onClear is called.
                if (callBack != null) {
                    callBack.onClear();
                }
            }
        }
        // The event still goes to EditText, so focus and cursor handling also happen on icon taps.
        return super.onTouchEvent(event);
    }

    /**
     * 改变图标状态
     *
     * @param visible true: 显示
     */
    protected void setClearIconVisible(boolean visible) {
        if (clearIcon != null) {
            // A disabled field never shows the icon, even when it has text.
            Drawable visibleIcon = visible && isEnabled() ? clearIcon : null;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visibleIcon, getCompoundDrawables()[3]);
        }
    }


    /**
     * 内容编辑回调
     */

    public void setOnSimpleEditTextWithDeleteCallBack(DeleteCallBack simpleCallBack) {
        callBack = simpleCallBack;
    }

    /**
     * onClear runs only for icon taps, while onEditableChanged runs for every edit, including the
     * one caused by a clear.
     */
    public interface DeleteCallBack {
        /**
         * 点击删除按钮执行
         */
        void onClear();


        /**
         * 内容改变回调
         */
        void onEditableChanged(Editable s);
    }
}
