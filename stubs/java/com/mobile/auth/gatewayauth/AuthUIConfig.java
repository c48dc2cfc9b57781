/*
 * Stand-in for com.mobile.auth.gatewayauth.AuthUIConfig of the Aliyun one-key login SDK (not
 * served by Maven Central): the look of the SDK's auth page (status and navigation bar, slogan,
 * login button, agreement line, number size). It only holds what the app sets; this build never
 * shows an auth page. Only the setters the app calls.
 */
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

public class AuthUIConfig {

    private final Builder values;

    private AuthUIConfig(Builder builder) {
        this.values = builder;
    }

    public static class Builder {

        private int statusBarColor;
        private boolean lightColor;
        private int navColor;
        private String navText;
        private int navTextColor;
        private String navReturnImgPath;
        private int navReturnImgWidth;
        private int navReturnImgHeight;
        private ImageView.ScaleType navReturnScaleType;
        private boolean logoHidden;
        private int logoOffsetY;
        private int sloganTextSize;
        private int sloganTextColor;
        private String sloganText;
        private int sloganOffsetY;
        private String logBtnBackgroundPath;
        private int logBtnTextColor;
        private String privacyBefore;
        private int privacyBaseColor;
        private int privacyColor;
        private String privacyOneName;
        private String privacyOneUrl;
        private String privacyTwoName;
        private String privacyTwoUrl;
        private String checkedImgPath;
        private int privacyOffsetY;
        private int numberSize;
        private boolean privacyState;

        public Builder setStatusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        /** Dark status bar text (a light status bar). */
        public Builder setLightColor(boolean lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public Builder setNavColor(int color) {
            this.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            this.navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            this.navTextColor = color;
            return this;
        }

        /** Name of a drawable of the app. */
        public Builder setNavReturnImgPath(String path) {
            this.navReturnImgPath = path;
            return this;
        }

        public Builder setNavReturnImgWidth(int width) {
            this.navReturnImgWidth = width;
            return this;
        }

        public Builder setNavReturnImgHeight(int height) {
            this.navReturnImgHeight = height;
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType scaleType) {
            this.navReturnScaleType = scaleType;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            this.logoHidden = hidden;
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            this.logoOffsetY = offsetY;
            return this;
        }

        public Builder setSloganTextSize(int size) {
            this.sloganTextSize = size;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            this.sloganTextColor = color;
            return this;
        }

        public Builder setSloganText(String text) {
            this.sloganText = text;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            this.sloganOffsetY = offsetY;
            return this;
        }

        /** Name of a drawable of the app. */
        public Builder setLogBtnBackgroundPath(String path) {
            this.logBtnBackgroundPath = path;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            this.logBtnTextColor = color;
            return this;
        }

        /** Text before the agreement names. */
        public Builder setPrivacyBefore(String text) {
            this.privacyBefore = text;
            return this;
        }

        /** Colour of the agreement line, then of the agreement names. */
        public Builder setAppPrivacyColor(int baseColor, int color) {
            this.privacyBaseColor = baseColor;
            this.privacyColor = color;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            this.privacyOneName = name;
            this.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            this.privacyTwoName = name;
            this.privacyTwoUrl = url;
            return this;
        }

        /** Name of a drawable of the app. */
        public Builder setCheckedImgPath(String path) {
            this.checkedImgPath = path;
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            this.privacyOffsetY = offsetY;
            return this;
        }

        public Builder setNumberSize(int size) {
            this.numberSize = size;
            return this;
        }

        /** Whether the agreement checkbox starts checked. */
        public Builder setPrivacyState(boolean checked) {
            this.privacyState = checked;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
