/*
 * Builds the look of the one-key login authorization page and adds an extra button to it.
 * getConfig loads four drawables from app resources, creates a rounded button sized and placed in
 * pixels converted by dp2px, and hands everything to the SDK's UI config builder along with fixed
 * offsets, sizes and privacy-agreement text. The button's click handler resolves the promise
 * passed in by the caller, so that promise is shared with the login flow that asked for the
 * config.
 */
package com.dalvevel.agent.shanyan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dalvevel.agent.R;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ConfigPrivacyBean;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.facebook.react.bridge.Promise;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {
    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before the cast truncates; for
     * example, 47 dp at density 1.5 gives 70.5 + 0.5 = 71.0, so 71 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Returns a new two-entry list pairing extra agreement titles with their page addresses.
     */
    private static List<ConfigPrivacyBean> getMorePrivacy() {
        List<ConfigPrivacyBean> list = new ArrayList<>();
        list.add(new ConfigPrivacyBean("用户服务协议", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html"));
        list.add(new ConfigPrivacyBean("隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html"));
        return list;
    }

    public static ShanYanUIConfig getConfig(Context context, Promise promise) {
        // Resources.getDrawable throws if an id has no drawable, so each of these four images must
        // exist in the app's resources before the page can be configured.
        Drawable logo = context.getResources().getDrawable(R.drawable.logo);
        Drawable checked = context.getResources().getDrawable(R.drawable.checked);
        Drawable unchecked = context.getResources().getDrawable(R.drawable.unchecked);
        Drawable background = context.getResources().getDrawable(R.drawable.login_background);

        // Create a custom Button
        Button customButton = new Button(context);
        customButton.setText("其他手机号码登录");
        customButton.setTextSize(15); // Text size in sp
        customButton.setTextColor(Color.parseColor("#000000")); // Button text color
         customButton.setBackgroundColor(Color.rgb(246,245,254));
         GradientDrawable gradientDrawable=new GradientDrawable();
         gradientDrawable.setColor(Color.rgb(246,245,254));
         gradientDrawable.setCornerRadius(dp2px(context, 28));
         // This rounded drawable replaces the plain background color set just above, so the button
         // takes its final color and corner radius from here.
         customButton.setBackground(gradientDrawable);

        // The 327 x 47 size matches the numbers given below for the login button's width and
        // height.
        RelativeLayout.LayoutParams customButtonParams = new RelativeLayout.LayoutParams(
                dp2px(context, 327), dp2px(context, 47)
        );
        // 399 is the login button's offset of 341 plus its height of 47 plus 11, so changing
        // either login button value means updating this margin too.
        customButtonParams.setMargins(0,   dp2px(context,  399), 0, 0);
        customButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customButton.setLayoutParams(customButtonParams);

        // The back key is disabled on this page and the privacy checkbox starts unchecked.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setBackPressedAvailable(false)
                // 设置系统返回键是否可用
                .setAuthBGImgPath(background)
                // 设置授权页背景图片
                .setAuthNavHidden(true)
                // 设置导航栏隐藏
                .setPrivacyState(false)
                // 设置协议栏默认勾选状态
                .setLogoOffsetY(129)
                // 设置logo相对于导航栏底部的偏移
                .setLogoWidth(78).setLogoHeight(78)
                // 设置logo宽高
                .setLogoImgPath(logo)
                // 设置logo图片
                .setNumFieldOffsetY(251)
                // 设置号码栏相对于导航栏顶部的偏移
                .setNumberSize(28)
                // 设置号码字体大小
                .setNumberBold(true)
                // 设置号码是否加粗
                .setSloganOffsetY(289)
                // 设置 slogan 相对于导航栏底部的偏移
                .setSloganTextSize(12)
                // 设置 slogan 字体大小
                .setSloganTextColor(Color.parseColor("#ff9ba1ac"))
                .addCustomView(customButton, true, false, new ShanYanCustomInterface() {
                    // A click resolves the caller's promise with code 600 and no phone number,
                    // with a message asking for another login method; the page itself is not
                    // closed here.
                    @Override
                    public void onClick(Context mContext, View view) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 600);
                            // JSONObject.NULL keeps the data key in the output as JSON null,
                            // whereas putting a plain Java null would remove the key.
                            jsonObject.put("data", JSONObject.NULL); // Indicates null value
                            jsonObject.put("message", "选择其他的登录方式");
                            String jsonResponse = jsonObject.toString();
                            promise.resolve(jsonResponse);
                        } catch (JSONException e) {
                            // Handle JSONException
                            promise.resolve("Error creating JSON object");
                        }
                    }
                })
                .setLogBtnOffsetY(341).setLogBtnHeight(47).setLogBtnWidth(327)
                // 设置登录按钮宽高
                .setCheckedImgPath(checked)
                // 设置复选框选中时图片
                .setUncheckedImgPath(unchecked).setCheckBoxWH(18, 18)
                // 设置复选框未选中时图片及宽高
                .setCheckBoxMargin(24, 0, 12, 10)
                // 设置复选框边距
                .setPrivacyOffsetX(0)
                // 设置协议栏X轴偏移量(协议栏默认居中显示)
                .setPrivacyOffsetGravityLeft(true)
                // 设置协议栏相对X轴起点重心对齐 默认true左侧对齐 false右侧对齐 如不设置，协议居中显示
                .setPrivacyTextSize(14)
                // 设置协议栏 字体大小
                .setAppPrivacyOne("《用户服务协议》", "https://portal.example/agreement-service").setAppPrivacyTwo("《隐私政策》", "https://portal.example/agreement-privacy").setAppPrivacyColor(Color.parseColor("#9BA1AC"), Color.parseColor("#1E5EFF")).setPrivacyText("为保障您的个人隐私权益，请在登录前仔细阅读", "和", "以及", "", "").setPrivacySmhHidden(true).build();

        // The config is only built here; the caller must pass it to setAuthThemeConfig before
        // opening the page for it to apply.
        return uiConfig;
    }
}
