/*
 * Shows a centered privacy-consent dialog with a clickable privacy link, a scrollable body and
 * cancel and agree buttons. Tapping the link opens PrivacyWebViewActivity through Router, passing
 * LinkConstants.privacyUrl and a second decoded extra. Declining ends the process. Agreeing stores
 * a boolean flag through LookupKeys, starts SDK initialization, calls the optional OnAgreeListener
 * and dismisses the dialog. The listener must be set before agree is tapped, or the callback is
 * skipped.
 */
package com.talsavel.aky.dialog;

import app.constants.LinkConstants;

import app.core.common.lib.base.LookupKeys;

import app.span.SpanBuilder;
import app.span.SpanOptions;

import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;
import com.talsavel.aky.mvvm.ui.launch.privacy.PrivacyWebViewActivity;
import com.talsavel.aky.route.Router;

public class DialogAgreementPrivacyTip extends BaseDialogFragment {
    /**
     * Null until setAgreeListener is called; a null listener is tolerated when agree is tapped.
     */
    private OnAgreeListener agreeListener;

    @Override
    public int getThemeResId() {
        return R.style.my_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean shouldDismissOnBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_privacy_tip;
    }

    @Override
    public void initView(View view) {
        TextView agrementprivacyTv = view.findViewById(R.id.agreement_privacy);
        //隐私协议
        SpanOptions privacyPanOptions = new SpanOptions();
        privacyPanOptions.text = StringDecoder.decode("");
        privacyPanOptions.color = ContextCompat.getColor(getContext(), R.color.color_3973FF);
        // The decoded text becomes a spannable styled by privacyPanOptions, so the link shows in
        // the color_3973FF color.
        CharSequence privacyspannable = SpanBuilder.getInstance()
                .buildSpannable(StringDecoder.decode(""), privacyPanOptions);
        agrementprivacyTv.setText(privacyspannable);

        agrementprivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(PrivacyWebViewActivity.class).putExtra(StringDecoder.decode(""), LinkConstants.privacyUrl).putExtra(StringDecoder.decode(""), StringDecoder.decode("")).navigate();
            }
        });
        TextView contentView = view.findViewById(R.id.content);
        // Without a movement method a plain TextView cuts off text longer than its height instead
        // of scrolling.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits the whole process with status 0, not just the dialog, so declining leaves
                // no app running.
                System.exit(0);
            }
        });
        view.findViewById(R.id.okey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意隐私协议
                LookupKeys.getHelper().putBoolean(StringDecoder.decode(""), true);
                // Runs only after the consent flag is written, so SDKs start once the user has
                // agreed.
                MyApplication.getInstance2().initSdks(true);
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                // Unlike dismiss(), this does not throw if the host has already saved its state.
                dismissAllowingStateLoss();
            }
        });
    }

    public void setAgreeListener(OnAgreeListener l) {
        this.agreeListener = l;
    }

    public interface OnAgreeListener {
        public void onAgree();
    }
}
