/*
 * Drives a one-tap phone-number login through the Geetest OneLogin SDK. startOneLoginAuth places
 * the caller's button, opens the SDK's auth screen styled by buildThemeConfig, and on a successful
 * token result sends the token fields to the server for phone verification. The server's reply
 * goes to checkPhoneResult and failures go to errorResult, both LiveData the screen observes. The
 * host activity is held weakly through setActivity, and the server callbacks and the JSON-error
 * path do nothing once it is gone or finishing, so setActivity must come before the flow starts.
 */
package com.talsavel.aky.mvvm.login.jiyan;

import com.talsavel.aky.network.callback.ResultCallback;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.body.OneLoginCheckPhoneInput;
import com.talsavel.aky.bean.entity.jiyan.OneLoginCheckPhoneOutput;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.constants.LinkConstants;

public class OneLoginViewModel extends BaseViewModel {

    private MutableLiveData<OneLoginCheckPhoneOutput> checkPhoneResult = new MutableLiveData<>();

    /**
     * Weak so this view model does not keep a destroyed activity alive; read only through
     * getActivity, which gives null if it was never set or has been collected.
     */
    private WeakReference<Activity> activityRef;

    private MutableLiveData<Throwable> errorResult = new MutableLiveData<>();


    /**
     * A new config is built on every call, so each token request gets its own instance. The
     * vertical offsets for logo, number, switch link, login button and slogan (125, 200, 249, 324,
     * 382) rise in that order, so changing one can make neighbours overlap. The privacy clauses
     * link to the agreement and privacy URLs from LinkConstants.
     */
    private OneLoginThemeConfig buildThemeConfig() {

        return new OneLoginThemeConfig.Builder()
                .setAuthBGImgPath(StringDecoder.decode(""))
                .setDialogTheme(false, 300, 500, 0, 0, false, false)
                .setStatusBar(0xffffffff, 0, true)
                .setAuthNavLayout(0xff6665eb, 49, true, false)
                .setAuthNavTextView(StringDecoder.decode(""),
                        0xff000000, 16, false, StringDecoder.decode(""), 0xff000000, 16)
                .setAuthNavReturnImgView(StringDecoder.decode(""), 21, 21, false, 12)
                .setLogoImgView(StringDecoder.decode(""), 71, 71, false, 125, 0, 0)
                .setNumberView(0xff000000, 24, 200, 0, 0)
                .setSwitchView(StringDecoder.decode(""),
                        0xff000000, 14, false, 249, 0, 0)
                .setLogBtnLayout(StringDecoder.decode(""), 268, 44, 324, 0, 0)
                .setLogBtnTextView(StringDecoder.decode(""), 0xffffffff, 15)
                .setSloganView(0xff000000, 10, 382, 0, 0)
                .setPrivacyCheckBox(StringDecoder.decode(""), StringDecoder.decode(""), false, 15, 15)
                .setPrivacyClauseText(StringDecoder.decode(""), LinkConstants.agreementUrl,
                        StringDecoder.decode(""), LinkConstants.privacyUrl, "", "")
                .setPrivacyLayout(300, 0, 60, 0, true)
                .setPrivacyClauseView(0xff000000, 0xff6665eb, 12)
                .setPrivacyTextView(StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""))
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
                .setNumberViewTypeface(Typeface.DEFAULT)
                .setSwitchViewTypeface(Typeface.DEFAULT)
                .setLogBtnTextViewTypeface(Typeface.DEFAULT)
                .setSloganViewTypeface(Typeface.DEFAULT)
                .setPrivacyClauseViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT)
                .setPrivacyUnCheckedToastText(StringDecoder.decode(""))
                .build();
    }

    public MutableLiveData<OneLoginCheckPhoneOutput> getCheckPhoneResult() {
        return checkPhoneResult;
    }

    /**
     * Must be called before startOneLoginAuth; without it getActivity returns null and both server
     * callbacks drop their results.
     */
    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public MutableLiveData<Throwable> getError() {
        return errorResult;
    }

    // Maps a one-login error code to a user-facing message
    private String mapErrorMessage(String errorCode) {
        // Codes are compared in order and the first match wins. equals is called on the constant,
        // so a null code matches none and falls through to the default message.
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        if (StringDecoder.decode("").equals(errorCode)) {
            return StringDecoder.decode("");
        }
        // Any code not matched above gets this fallback message.
        return StringDecoder.decode("");
    }

    /**
     * Takes the login button to place on the screen; its layout params are replaced outright, so
     * any earlier margins or rules on it are lost.
     */
    public void startOneLoginAuth(View button) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Puts the button a top margin of 600, converted by dp2px, below its parent's top edge,
        // and centres it horizontally.
        params.setMargins(0, ScreenUtils2.dp2px(600.0F), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        button.setLayoutParams(params);


        // The SDK reports the outcome of the auth screen to onResult as a JSON object, which is
        // logged in full before it is parsed.
        OneLoginHelper.with().requestToken(buildThemeConfig(), new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject jsonObject) {

                LogUtils.log(StringDecoder.decode("") + jsonObject.toString());
                try {
                    // Only a status of 200 counts as a token success; any other value goes to the
                    // error branch. getInt throws JSONException if the field is missing or not
                    // numeric, which lands in the catch below.
                    if (jsonObject.getInt(StringDecoder.decode("")) == 200) {

                        // Two fields use getString, which throws if they are absent, while the
                        // third uses optString and becomes an empty string when missing, so only
                        // the first two are required.
                        OneLoginCheckPhoneInput input = new OneLoginCheckPhoneInput(jsonObject.getString(StringDecoder.decode("")),
                                jsonObject.getString(StringDecoder.decode("")), jsonObject.optString(StringDecoder.decode("")));


                        RequestHelper.newBuilder(lifecycleProvider,
                                AppRepository.getInstance().messageService.checkOneLoginPhone(input))
                                .setTag(StringDecoder.decode(""))
                                .setCacheMode(CacheMode.NO_CACHE)
                                .setShowProgress(true)
                                .subscribe(new ResultCallback<OneLoginCheckPhoneOutput>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        // When the host is gone or finishing, the SDK screen is
                                        // left alone and the error is dropped rather than posted.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            OneLoginHelper.with().stopLoading();
                                            OneLoginHelper.with().dismissAuthActivity();
                                            getError().setValue(e);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(OneLoginCheckPhoneOutput output) {
                                        // The SDK's loading state is stopped and its screen
                                        // dismissed before the result is published, so observers
                                        // of checkPhoneResult react with the host screen already
                                        // in front.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            OneLoginHelper.with().stopLoading();
                                            OneLoginHelper.with().dismissAuthActivity();
                                            getCheckPhoneResult().setValue(output);
                                        }
                                    }
                                });
                    } else {
                        // This branch does not consult getActivity: the mapped message is wrapped
                        // in a RuntimeException, posted to errorResult, and only then is the auth
                        // screen dismissed. A missing code field throws here and is handled by the
                        // catch.
                        String code = jsonObject.getString(StringDecoder.decode(""));

                        getError().setValue(new RuntimeException(StringDecoder.decode("") + mapErrorMessage(code)));
                        OneLoginHelper.with().dismissAuthActivity();
                    }
                } catch (JSONException e) {
                    // A malformed result posts only the parse message, and only while the host is
                    // alive; the auth screen is not dismissed on this path.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getError().setValue(new RuntimeException(StringDecoder.decode("") + e.getLocalizedMessage()));
                    }
                }
            }
        });
    }

}
