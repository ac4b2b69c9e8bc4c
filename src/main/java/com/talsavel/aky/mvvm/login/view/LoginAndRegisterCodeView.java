/*
 * Four input boxes that together collect a verification code. While the view is attached, this
 * view acts as the TextWatcher for all boxes, and a key listener on each box handles delete: after
 * any text change, focus moves to the first empty box, and a delete press clears the current box,
 * or the previous one if the current box is empty, then refocuses. Each text change also joins the
 * non-empty boxes in order and hands the result to the registered OnCodeChangeCallBack. Listeners
 * are added in onAttachedToWindow, so the boxes react to input only after the view is attached.
 */
package com.talsavel.aky.mvvm.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class LoginAndRegisterCodeView extends LinearLayout implements TextWatcher {

    private EditText codeEt1;
    private EditText codeEt2;
    private EditText codeEt3;
    private EditText codeEt4;

    public LoginAndRegisterCodeView(Context context) {
        this(context, null);
    }

    public LoginAndRegisterCodeView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginAndRegisterCodeView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view as the root and no attachToRoot argument, the inflated layout is added to
        // this view, so the four boxes below can be found by id.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_login_and_register_code,this);
        codeEt1 = findViewById(R.id.et_code1);
        codeEt2 = findViewById(R.id.et_code2);
        codeEt3 = findViewById(R.id.et_code3);
        codeEt4 = findViewById(R.id.et_code4);
    }

    /**
     * Focuses the box at position if it is empty, otherwise the next box; for example,
     * focusCodeBox(2) with text already in box 2 focuses box 3. Position 4 always focuses box 4,
     * and any position outside 1 to 4 does nothing. The focusable flags are set every time because
     * requestFocus only succeeds on a focusable view.
     */
    public void focusCodeBox(int position) {
        switch (position) {
            case 1:
                if ("".equals(codeEt1.getText().toString())) {
                    codeEt1.setFocusable(true);
                    codeEt1.setFocusableInTouchMode(true);
                    codeEt1.requestFocus();
                } else {
                    codeEt2.setFocusable(true);
                    codeEt2.setFocusableInTouchMode(true);
                    codeEt2.requestFocus();
                }
                break;
            case 2:
                if ("".equals(codeEt2.getText().toString())) {
                    codeEt2.setFocusable(true);
                    codeEt2.setFocusableInTouchMode(true);
                    codeEt2.requestFocus();
                } else {
                    codeEt3.setFocusable(true);
                    codeEt3.setFocusableInTouchMode(true);
                    codeEt3.requestFocus();
                }
                break;
            case 3:
                if ("".equals(codeEt3.getText().toString())) {
                    codeEt3.setFocusable(true);
                    codeEt3.setFocusableInTouchMode(true);
                    codeEt3.requestFocus();
                } else {
                    codeEt4.setFocusable(true);
                    codeEt4.setFocusableInTouchMode(true);
                    codeEt4.requestFocus();
                }
                break;
            case 4:
                codeEt4.setFocusable(true);
                codeEt4.setFocusableInTouchMode(true);
                codeEt4.requestFocus();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Entry starts at the first box, but focusCodeBox(1) moves on to box 2 if box 1 already
        // holds text.
        focusCodeBox(1);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(""));
        // Asks the input method to show the keyboard for box 1, then toggles it with SHOW_FORCED
        // so it appears without the user tapping a box.
        inputMethodManager.showSoftInput(codeEt1,InputMethodManager.RESULT_SHOWN);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // One watcher serves all four boxes, so onTextChanged cannot tell which box changed and
        // rescans all of them instead.
        codeEt1.addTextChangedListener(this);
        codeEt2.addTextChangedListener(this);
        codeEt3.addTextChangedListener(this);
        codeEt4.addTextChangedListener(this);
        // Box 1 has no previous box, so delete only clears it and keeps focus there. Only
        // ACTION_DOWN is handled, so each key press acts once and not again on release, and
        // returning true stops the EditText's own delete handling.
        codeEt1.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    codeEt1.setText("");
                    focusCodeBox(1);
                    return true;
                }
                return false;
            }
        });
        codeEt2.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    // An empty current box means the previous entry is the one to remove: with
                    // text in box 1 and box 2 empty, delete in box 2 clears box 1 and focuses box
                    // 1.
                    if ("".equals(codeEt2.getText().toString())) {
                        codeEt1.setText("");
                        focusCodeBox(1);
                    } else {
                        codeEt2.setText("");
                        focusCodeBox(2);
                    }
                    return true;
                }
                return false;
            }
        });
        codeEt3.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    if ("".equals(codeEt3.getText().toString())) {
                        codeEt2.setText("");
                        focusCodeBox(2);
                    } else {
                        codeEt3.setText("");
                        focusCodeBox(3);
                    }
                    return true;
                }
                return false;
            }
        });
        codeEt4.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    if ("".equals(codeEt4.getText().toString())) {
                        codeEt3.setText("");
                        focusCodeBox(3);
                    } else {
                        codeEt4.setText("");
                        focusCodeBox(4);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the watchers here keeps a later attach from registering this view twice per
        // box, which would run onTextChanged twice per edit; the key listeners are simply replaced
        // on the next attach.
        codeEt1.removeTextChangedListener(this);
        codeEt2.removeTextChangedListener(this);
        codeEt3.removeTextChangedListener(this);
        codeEt4.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Sends focus to the first empty box in order 1 to 4, so typing into box 3 while box 2 is
        // empty moves focus back to box 2. When all four boxes hold text, focus stays where it is.
        if (StringUtils.isEmpty(codeEt1.getText())) {
            focusCodeBox(1);
        }else if (StringUtils.isEmpty(codeEt2.getText())) {
            focusCodeBox(2);
        } else if (StringUtils.isEmpty(codeEt3.getText())) {
            focusCodeBox(3);
        } else if (StringUtils.isEmpty(codeEt4.getText())) {
            focusCodeBox(4);
        }

        if (codeCallBack != null) {
            // The code is the concatenation of the non-empty boxes in box order, so gaps collapse:
            // boxes "1", "", "3", "" give "13". If every box is empty, an empty string is still
            // delivered.
            StringBuilder stringBuilder = new StringBuilder();
            if (!"".equals(codeEt1.getText().toString()))
                stringBuilder.append(codeEt1.getText().toString());

            if (!"".equals(codeEt2.getText().toString()))
                stringBuilder.append(codeEt2.getText().toString());

            if (!"".equals(codeEt3.getText().toString()))
                stringBuilder.append(codeEt3.getText().toString());

            if (!"".equals(codeEt4.getText().toString()))
                stringBuilder.append(codeEt4.getText().toString());

            codeCallBack.onCodeChanged(stringBuilder.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Receives the joined code after every text change; while it is null, no notification is made.
     */
    private OnCodeChangeCallBack codeCallBack;

    /**
     * 设置验证码变化监听
     */
    public void setOnLoginAndRegisterCodeViewCallBack(OnCodeChangeCallBack callBack) {
        this.codeCallBack = callBack;
    }

    public interface OnCodeChangeCallBack {
        void onCodeChanged(String code);
    }
}
