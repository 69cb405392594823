// Stand-in for the ShanYan one-key login SDK (no registry serves it): only what this app calls.
// It takes no number from a carrier: a login on mobile data answers a random token.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import java.util.UUID;

public class OneKeyLoginManager {
    static final int INIT_DONE = 1022, DONE = 1000, FAILED = 1023, CANCELLED = 1011;
    private static final String TAG = "ShanYanStandIn";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private boolean debug;
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    ShanYanUIConfig config;
    boolean finishAfterLogin;
    Activity page;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        NetworkInfo network = activeNetwork();
        boolean connected = network != null && network.isConnected();
        int code = connected ? INIT_DONE : FAILED;
        String result = connected ? "初始化成功" : "网络未连接";
        answer("init", code, result);
        listener.getInitStatus(code, result);
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        // The landscape config is dropped in this stub, while the SDK uses it for a page shown in
        // landscape.
        config = portrait;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void openLoginAuth(boolean finishAfterLogin, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        this.finishAfterLogin = finishAfterLogin;
        this.openListener = openListener;
        this.loginListener = loginListener;
        if (!onMobileData()) {
            answerOpen(FAILED, "未使用移动数据网络");
            return;
        }
        context.startActivity(new Intent(context, AuthPageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void finishAuthActivity() {
        if (page != null) {
            page.finish();
        }
    }

    void answerOpen(int code, String result) {
        answer("openLoginAuth", code, result);
        openListener.getOpenLoginAuthStatus(code, result);
    }

    void answerLogin(int code, String result) {
        answer("login", code, result);
        loginListener.getOneKeyLoginStatus(code, result);
    }

    /** One-key login goes through the carrier, so it needs connected mobile data. */
    void login() {
        if (onMobileData()) {
            answerLogin(DONE, "{\"token\":\"" + UUID.randomUUID() + "\"}");
        } else {
            answerLogin(FAILED, "未使用移动数据网络");
        }
    }

    private boolean onMobileData() {
        NetworkInfo network = activeNetwork();
        return network != null && network.isConnected()
                && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private NetworkInfo activeNetwork() {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
    }

    private void answer(String what, int code, String result) {
        if (debug) {
            Log.d(TAG, what + ": " + code + " " + result);
        }
    }
}
