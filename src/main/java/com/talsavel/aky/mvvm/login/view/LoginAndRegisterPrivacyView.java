/*
 * A consent row made of a checkbox and a text whose clickable spans either open pages at
 * LinkConstants.agreementUrl and LinkConstants.privacyUrl in WebViewActivity or toggle the
 * checkbox. setLinkText builds that text by appending fixed segments to the given prefix and
 * styling four SpanOptions through SpanBuilder, and its click listener picks an action by matching
 * the tapped SpanOptions by reference. showAskDialog shows a confirmation dialog with the same two
 * links; confirming checks the box and then notifies the PrivacyCallBack. isAgreed reports the
 * current checkbox state.
 */
package com.talsavel.aky.mvvm.login.view;

import app.constants.LinkConstants;
import app.span.ShareClickListener;
import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.dialog.common.DialogAsk;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.smoothcheckbox.SmoothCheckBox;

public class LoginAndRegisterPrivacyView extends LinearLayout {

    private SmoothCheckBox checkBox;
    private TextView privacyText;
    /**
     * Created on the first showAskDialog call and reused by every later call.
     */
    private DialogAsk askDialog;

    public LoginAndRegisterPrivacyView(Context context) {
        this(context, null);
    }

    public LoginAndRegisterPrivacyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginAndRegisterPrivacyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_login_and_register_privacy,this);
        checkBox = findViewById(R.id.checkbox);
        privacyText = findViewById(R.id.text);

        checkBox.initState();

        // Builds the initial spanned text with the default colors at construction, so the row is
        // filled before any caller supplies its own prefix.
        setText(StringDecoder.decode(""));
    }

    public boolean isAgreed() {
        return checkBox.isChecked();
    }

    /**
     * normal colors the plain text and the two checkbox-toggle segments, and link colors the two
     * page links. Each call rebuilds the whole text from text plus four fixed segments, replacing
     * any spans from an earlier call.
     */
    public void setLinkText(String text, int normal, int link) {
        privacyText.setTextColor(normal);
        String keyOne = StringDecoder.decode("");
        String keyTwo = StringDecoder.decode("");

        String content = text + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("")
                + StringDecoder.decode("");
        SpanOptions options1 = new SpanOptions();
        options1.text = keyOne;
        options1.clickable = true;
        options1.color = link;

        SpanOptions options2 = new SpanOptions();
        options2.text = keyTwo;
        options2.clickable = true;
        options2.color = link;

        // These two segments are clickable but drawn in the normal color, so they look like plain
        // text while a tap on them toggles the checkbox.
        SpanOptions options3 = new SpanOptions();
        options3.text = StringDecoder.decode("");
        options3.clickable = true;
        options3.color = normal;

        SpanOptions options4 = new SpanOptions();
        options4.text = StringDecoder.decode("");
        options4.clickable = true;
        options4.color = normal;

        SpannableString str = SpanBuilder.getInstance()
                .applySpans(content, new ShareClickListener() {
                    @Override
                    public void onTextClick(SpanOptions spanOptions) {
                        // Spans are compared by reference, so each branch fires only for the exact
                        // SpanOptions instance passed to applySpans; a new instance with equal
                        // fields would match no branch.
                        if (options2 == spanOptions) {
                            Router.forClass(WebViewActivity.class)
                                    .putExtra(StringDecoder.decode(""), LinkConstants.privacyUrl)
                                    .putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                                    .start();
                        } else if (options1 == spanOptions) {
                            Router.forClass(WebViewActivity.class)
                                    .putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                                    .putExtra(StringDecoder.decode(""), LinkConstants.agreementUrl)
                                    .start();
                        } else if (options3 == spanOptions || options4 == spanOptions) {
                            // This toggles instead of setting, so tapping the text twice leaves
                            // the box as it was.
                            checkBox.setChecked(!checkBox.isChecked(), true);
                        }
                        privacyText.invalidate();
                    }

                    @Override
                    public void onLinkClick(SpanOptions spanOptions, String s) {

                    }
                }, options1, options2, options3, options4);
        privacyText.setText(str);
        // Without this movement method, the TextView does not pass taps on to the clickable spans
        // in its text.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showAskDialog(AppCompatActivity activity) {
        if (askDialog == null) {
            askDialog = new DialogAsk();
        }
        // Cancel only dismisses and leaves the checkbox unchanged. Okay dismisses, checks the box
        // and only then calls onAgreed, so isAgreed() already returns true inside that callback.
        askDialog.show5(activity.getSupportFragmentManager(), new DialogAsk.ClickListener() {
            @Override
            public void onCancel(DialogAsk dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkay(DialogAsk dialog) {
                dialog.dismiss();
                checkBox.setChecked(true);
                if (privacyCallBack != null)
                    privacyCallBack.onAgreed();
            }
        }, new DialogAsk.OnShowListener() {
            @Override
            public void onShow(DialogAsk dialog, TextView title, TextView hintTv1, TextView cancelBtn, TextView okayBtn) {
                title.setText(StringDecoder.decode(""));

                String content = StringDecoder.decode("");
                SpanOptions options1 = new SpanOptions();
                options1.text = StringDecoder.decode("");
                options1.clickable = true;
                options1.color = 0xFF2678E3;

                SpanOptions options2 = new SpanOptions();
                options2.text = StringDecoder.decode("");
                options2.clickable = true;
                options2.color = 0xFF2678E3;

                SpannableString str = SpanBuilder.getInstance()
                        .applySpans(content, new ShareClickListener() {
                            @Override
                            public void onTextClick(SpanOptions spanOptions) {
                                // Unlike the row's listener, this one has no toggle branch,
                                // because only the two link spans are applied here.
                                if (options2 == spanOptions) {
                                    Router.forClass(WebViewActivity.class)
                                            .putExtra(StringDecoder.decode(""), LinkConstants.privacyUrl)
                                            .putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                                            .start();
                                } else if (options1 == spanOptions) {
                                    Router.forClass(WebViewActivity.class)
                                            .putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                                            .putExtra(StringDecoder.decode(""), LinkConstants.agreementUrl)
                                            .start();
                                }
                                privacyText.invalidate();
                            }

                            @Override
                            public void onLinkClick(SpanOptions spanOptions, String s) {

                            }
                        }, options1, options2);
                hintTv1.setText(str);
                hintTv1.setMovementMethod(LinkMovementMethod.getInstance());

                okayBtn.setText(StringDecoder.decode(""));
                cancelBtn.setText(StringDecoder.decode(""));
            }
        });
    }

    public void setOnCheckedChangeListener(SmoothCheckBox.OnCheckedChangeListener listener) {
        if (checkBox != null)
            checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Notified only from the dialog's okay button, never when the checkbox is ticked directly or
     * through the text spans.
     */
    private PrivacyCallBack privacyCallBack;

    /**
     * 设置点击事件监听
     */
    public void setOnLoginAndRegisterPrivacyViewCallBack(PrivacyCallBack callBack) {
        this.privacyCallBack = callBack;
    }

    public interface PrivacyCallBack {
        void onAgreed();
    }

    /**
     * Fixes the plain color at 0xFF4A4A4A and the link color at 0xFF2678E3; callers who need other
     * colors use setLinkText directly.
     */
    public void setText(String text) {
        setLinkText(text, 0xFF4A4A4A, 0xFF2678E3);
    }
}
