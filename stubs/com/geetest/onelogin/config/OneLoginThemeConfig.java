/*
 * Each setter here ignores its arguments and returns the same builder, and build gives a config
 * that holds none of them, unlike the OneLogin SDK, whose config carries the set values to the
 * look of its sign-in page.
 */
package com.geetest.onelogin.config;

import android.graphics.Typeface;

/**
 * Stand-in for Geetest OneLogin's look of the sign-in page: this host shows no such page, so the
 * builder takes the settings and keeps none.
 */
public class OneLoginThemeConfig {

    public static class Builder {
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setDialogTheme(boolean isDialog, int width, int height, int x, int y, boolean isBottom, boolean isWebViewDialog) { return this; }
        public Builder setStatusBar(int color, int navigationBarColor, boolean isLight) { return this; }
        public Builder setAuthNavLayout(int color, int height, boolean isTransparent, boolean isHidden) { return this; }
        public Builder setAuthNavTextView(String text, int color, int size, boolean isHidden, String webText, int webColor, int webSize) { return this; }
        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean isHidden, int x) { return this; }
        public Builder setLogoImgView(String image, int width, int height, boolean isHidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setSwitchView(String text, int color, int size, boolean isHidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnLayout(String image, int width, int height, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnTextView(String text, int color, int size) { return this; }
        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean isChecked, int width, int height) { return this; }
        public Builder setPrivacyClauseText(String firstName, String firstUrl, String secondName, String secondUrl, String thirdName, String thirdUrl) { return this; }
        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean isTextCenter) { return this; }
        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) { return this; }
        public Builder setPrivacyTextView(String start, String firstJoin, String secondJoin, String end) { return this; }
        public Builder setAuthNavTextViewTypeface(Typeface typeface, Typeface webTypeface) { return this; }
        public Builder setNumberViewTypeface(Typeface typeface) { return this; }
        public Builder setSwitchViewTypeface(Typeface typeface) { return this; }
        public Builder setLogBtnTextViewTypeface(Typeface typeface) { return this; }
        public Builder setSloganViewTypeface(Typeface typeface) { return this; }
        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) { return this; }
        public Builder setPrivacyUnCheckedToastText(String text) { return this; }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
