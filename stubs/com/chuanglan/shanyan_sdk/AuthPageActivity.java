// Stand-in for the ShanYan one-key login SDK (no registry serves it): its auth page, kept plain.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class AuthPageActivity extends Activity {
    private final OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
    private ShanYanUIConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = manager.config;
        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackground(config.background);

        ImageView logo = new ImageView(this);
        logo.setImageDrawable(config.logo);
        layout.addView(logo, centred(config.logoWidth, config.logoHeight, config.logoOffsetY));

        CheckBox privacy = new CheckBox(this);
        StateListDrawable box = new StateListDrawable();
        box.addState(new int[] {android.R.attr.state_checked}, config.checkedImg);
        box.addState(new int[0], config.uncheckedImg);
        privacy.setButtonDrawable(box);
        privacy.setChecked(config.privacyState);
        int[] margin = config.checkBoxMargin;
        RelativeLayout.LayoutParams boxParams = centred(config.checkBoxWidth, config.checkBoxHeight, 0);
        boxParams.setMargins(dp(margin[0]), dp(margin[1]), dp(margin[2]), dp(margin[3]));
        boxParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> {
            if (!privacy.isChecked()) {
                Toast.makeText(this, "请先勾选同意协议", Toast.LENGTH_SHORT).show();
                return;
            }
            manager.login();
            if (manager.finishAfterLogin) {
                finish();
            }
        });
        layout.addView(login, centred(config.logBtnWidth, config.logBtnHeight, config.logBtnOffsetY));
        layout.addView(privacy, boxParams);

        for (ShanYanUIConfig.CustomView custom : config.customViews) {
            custom.view.setOnClickListener(v -> {
                if (custom.finishOnClick) {
                    finish();
                }
                if (custom.listener != null) {
                    custom.listener.onClick(this, v);
                }
            });
            layout.addView(custom.view);
        }
        setContentView(layout);
        manager.page = this;
        manager.answerOpen(OneKeyLoginManager.DONE, "授权页拉起成功");
    }

    @Override
    public void onBackPressed() {
        if (config.backPressedAvailable) {
            finish();
            manager.answerLogin(OneKeyLoginManager.CANCELLED, "用户取消登录");
        }
    }

    @Override
    protected void onDestroy() {
        if (manager.page == this) {
            manager.page = null;
        }
        super.onDestroy();
    }

    private RelativeLayout.LayoutParams centred(int width, int height, int top) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp(width), dp(height));
        params.topMargin = dp(top);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return params;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
