/*
 * Password input field with an eye icon at its right edge, where tapping the icon flips
 * maskPassword and updateTransformation swaps both the icon and the text transformation. The
 * constructor loads the open and closed icons from styled attributes, gives both the iconSize
 * bounds, then applies the starting masked state. While attached to a window, the view is its own
 * TextWatcher and passes each finished edit to an optional callback.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

public class SimpleEditTextByPasswordStyle extends AppCompatEditText implements TextWatcher {
    //密码是否隐藏，默认为true，不可见
    private boolean maskPassword = true;
    //打开眼睛图标Drawable
    private Drawable openEyeIcon;
    //闭合眼睛图标Drawable
    private Drawable closedEyeIcon;
    //眼睛图标尺寸，默认20dp
    private int iconSize = ScreenUtils2.dp2px(20.0F);

    private PasswordStyleCallBack callBack;


    public SimpleEditTextByPasswordStyle(Context context) {
        this(context, null);
    }

    public SimpleEditTextByPasswordStyle(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SimpleEditTextByPasswordStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SimpleEditTextByPasswordStyle);
        // Index 1 of the styleable is read as the open-eye icon and index 0 as the closed-eye
        // icon; if an attribute is absent, the launcher icon is used instead.
        int openRes = ta.getResourceId(1, R.mipmap.ic_launcher);
        int closeRes = ta.getResourceId(0, R.mipmap.ic_launcher);
        ta.recycle();

        openEyeIcon = ContextCompat.getDrawable(getContext(), openRes);
        if (openEyeIcon != null) {
            // setCompoundDrawables draws a drawable with the bounds it already has, so these
            // bounds set the icon's size on screen.
            openEyeIcon.setBounds(0, 0, iconSize, iconSize);
        }

        closedEyeIcon = ContextCompat.getDrawable(getContext(), closeRes);
        if (closedEyeIcon != null) {
            closedEyeIcon.setBounds(0, 0, iconSize, iconSize);
        }
        // Run once at construction, so the field starts masked with the closed-eye icon, matching
        // the default of maskPassword.
        updateTransformation();
    }


    /**
     * 更新密码转换方式和图标
     */
    protected void updateTransformation() {
        //更新资源图标
        Drawable rightIcon = maskPassword ? closedEyeIcon : openEyeIcon;
        if (rightIcon != null) {
            // A disabled field keeps its masking state but shows no icon. Because onTouchEvent
            // needs a right drawable, such a field cannot be toggled by tapping.
            Drawable visibleIcon = isEnabled() ? rightIcon : null;
            // Only the right slot is replaced; the existing left, top and bottom drawables are
            // passed back unchanged.
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visibleIcon, getCompoundDrawables()[3]);
        }
        //设置状态
        if (maskPassword) {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // HideReturnsTransformationMethod shows the characters as typed, so this branch is the
            // visible-password state.
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callBack != null) {
            callBack.onEditableChanged(s);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so afterTextChanged reaches the
        // callback only while the view is attached.
        addTextChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP &&
                getCompoundDrawables()[2] != null) {
            //检查是否点击在图标上
            boolean inRect = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            // The icon's hit band lies between the plain right padding and the total right
            // padding, which also covers the drawable. For example, width 300, total right padding
            // 56 and padding 16 give a hit for 244 < x < 284.
            if (inRect) {
                maskPassword = !maskPassword;
                updateTransformation();
                // 光标移到末尾
                if (getText() != null && getText().length() > 0) {
                    setSelection(getText().length());
                }
            }
        }
        // The event still goes to EditText, so focus and cursor handling also happen on icon taps.
        return super.onTouchEvent(event);
    }


    /**
     * 内容变化回调
     */
    public void setOnSimpleEditTextByPasswordStyleCallBack(PasswordStyleCallBack callback) {
        callBack = callback;
    }

    /**
     * 设置初始密码样式
     *
     * @param pwdVisible true: 密码隐藏
     */
    public void setTxtStyle(boolean pwdVisible) {
        // Despite the parameter name, true masks the text and false shows it.
        maskPassword = pwdVisible;
        updateTransformation();
    }

    /**
     * Implemented by the owner to receive each edit, delivered from afterTextChanged.
     */
    public interface PasswordStyleCallBack {
        /**
         * 内容改变回调
         */
        void onEditableChanged(Editable s);
    }
}
