// Stand-in for the ShanYan one-key login SDK (no registry serves it): only what this app calls.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

/** The auth page's look: what the stand-in's page shows, sizes and offsets in dp. */
public class ShanYanUIConfig {
    public boolean backPressedAvailable = true;
    public boolean privacyState;
    public Drawable background, logo, checkedImg, uncheckedImg;
    public int logoOffsetY, logoWidth, logoHeight;
    public int logBtnOffsetY, logBtnWidth, logBtnHeight;
    public int checkBoxWidth, checkBoxHeight;
    public int[] checkBoxMargin = new int[4];
    public final List<CustomView> customViews = new ArrayList<>();

    public static class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setBackPressedAvailable(boolean available) { config.backPressedAvailable = available; return this; }
        public Builder setAuthBGImgPath(Drawable background) { config.background = background; return this; }
        public Builder setPrivacyState(boolean checked) { config.privacyState = checked; return this; }
        public Builder setLogoOffsetY(int offsetY) { config.logoOffsetY = offsetY; return this; }
        public Builder setLogoWidth(int width) { config.logoWidth = width; return this; }
        public Builder setLogoHeight(int height) { config.logoHeight = height; return this; }
        public Builder setLogoImgPath(Drawable logo) { config.logo = logo; return this; }
        public Builder setLogBtnOffsetY(int offsetY) { config.logBtnOffsetY = offsetY; return this; }
        public Builder setLogBtnWidth(int width) { config.logBtnWidth = width; return this; }
        public Builder setLogBtnHeight(int height) { config.logBtnHeight = height; return this; }
        public Builder setCheckedImgPath(Drawable checked) { config.checkedImg = checked; return this; }
        public Builder setUncheckedImgPath(Drawable unchecked) { config.uncheckedImg = unchecked; return this; }

        public Builder setCheckBoxWH(int width, int height) {
            config.checkBoxWidth = width;
            config.checkBoxHeight = height;
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            config.checkBoxMargin = new int[] {left, top, right, bottom};
            return this;
        }

        /** The page shows the view with its own layout params; the nav bar flag is not used. */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar,
                                     ShanYanCustomInterface listener) {
            config.customViews.add(new CustomView(view, finishOnClick, listener));
            return this;
        }

        // What the stand-in's page doesn't show.
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String one, String two, String three, String four, String five) { return this; }
        public Builder setPrivacySmhHidden(boolean hidden) { return this; }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
