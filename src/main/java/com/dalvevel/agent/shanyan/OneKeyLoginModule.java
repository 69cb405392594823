/*
 * Exposes one-key phone login to React Native. oneKeyLogin checks that an activity is in front,
 * makes sure the SDK is initialized through the shared helper, then applies the page config from
 * ConfigUtils and opens the authorization page. Results reach JavaScript through that one promise:
 * a failed init rejects it, while a failed page open, login success, login failure and the custom
 * button each resolve it with a JSON string carrying code 500, 200, 700 or 600. closeAuthPage
 * dismisses the page only when an activity is present.
 */
package com.dalvevel.agent.shanyan;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginModule extends ReactContextBaseJavaModule {

  private static final String MODULE_NAME = "ShanYanModule";

  public OneKeyLoginModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void closeAuthPage() {
    Activity currentActivity = getCurrentActivity();
    if (currentActivity != null) {
      OneKeyLoginManager.getInstance().finishAuthActivity();
    }
  }

  @ReactMethod
  public void oneKeyLogin(Promise promise) {
    Activity currentActivity = getCurrentActivity();
    if (currentActivity == null) {
      promise.reject("NO_ACTIVITY", "Current activity is null");
      return;
    }

    initializeOneKeyLogin(currentActivity, promise);
  }

  private void initializeOneKeyLogin(Activity activity, Promise promise) {
    // The SDK receives the application context rather than the activity; the helper reports 1022
    // for both a fresh and an earlier success, so either case goes on to open the login page.
    OneKeyLoginManagerHelper.getInstance().initialize(activity.getApplicationContext(), (code, result) -> {
      if (code == 1022) {
        performLoginAuth(promise);
      } else {
        promise.reject(String.valueOf(code), result);
      }
    });
  }

  private void performLoginAuth(Promise promise) {
    // The activity is looked up again because initialization answers asynchronously, and by then
    // no activity may be in front.
    Activity currentActivity = getCurrentActivity();
    if (currentActivity == null) {
      promise.reject("NO_ACTIVITY", "Current activity is null");
      return;
    }
    ShanYanUIConfig shanYanUIConfig = ConfigUtils.getConfig(currentActivity, promise);
     // The theme is applied before openLoginAuth so that the page opened next uses it.
     OneKeyLoginManager.getInstance().setAuthThemeConfig(shanYanUIConfig, null );
    OneKeyLoginManager.getInstance().setDebug(true);
    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
      @Override
      public void getOpenLoginAuthStatus(int code, String result) {
        // 用于获取授权页成功或者失败的回调，成功为1000
        if (code != 1000) {
          try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",500);
            jsonObject.put("data", result);
            jsonObject.put("message", "打开授权页失败");
            String jsonResponse = jsonObject.toString();
            promise.resolve(jsonResponse);
          } catch (JSONException e) {
            // Handle JSONException
            promise.resolve("Error creating JSON object");
          }

        }
      }
    }, new OneKeyLoginListener() {
      @Override
      public void getOneKeyLoginStatus(int code, String result) {
        // Single click login result callback
        if (code == 1000) {
          try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",200);
            jsonObject.put("data", result);
            jsonObject.put("message", "获取手机号成功");

            String jsonResponse = jsonObject.toString();
            promise.resolve(jsonResponse);
          } catch (JSONException e) {
            // Handle JSONException
            promise.resolve("Error creating JSON object");
          }
        } else {
          try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",700);
            jsonObject.put("data", result);
            jsonObject.put("message", "一键登录失败");

            String jsonResponse = jsonObject.toString();
            promise.resolve(jsonResponse);
          } catch (JSONException e) {
            // Handle JSONException
            promise.resolve("Error creating JSON object");
          }
        }
      }
    });
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }
}
