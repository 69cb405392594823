/*
 * Steps the module through a React Native host lifecycle and prints how each promise settles
 * instead of asserting anything. It covers a call with no activity yet, a login after a host
 * activity resumes, closing the page from JS, and the other-number path.
 */
package com.dalvevel.agent.shanyan;

import static com.dalvevel.agent.shanyan.ReactSide.*;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: React Native's part around the package, under Robolectric, one line a step.
 * Kept out of the test command's run; start it with mvn -q test -Dtest=OneKeyLoginExample.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginExample {

  @Test
  public void run() throws Exception {
    ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    OneKeyLoginModule module = null;
    // Finds the module by its JS name, not by its place in the list. If no name matches, module
    // stays null and the first call below throws NullPointerException.
    for (NativeModule candidate : new OneKeyLoginPackage().createNativeModules(reactContext)) {
      if (candidate.getName().equals("ShanYanModule")) {
        module = (OneKeyLoginModule) candidate;
      }
    }

    // No onHostResume has run yet, so the context has no current activity for this call.
    module.oneKeyLogin(promise(line -> System.out.println("1. before any activity: " + line)));

    // setup() takes the activity through create, start and resume, and onHostResume then makes it
    // the current activity.
    reactContext.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
    System.out.println("2. onHostResume: has current activity = " + reactContext.hasCurrentActivity());

    module.oneKeyLogin(promise(line -> System.out.println("3. login: " + line)));
    // The SDK only queued an Intent, and the page exists only once this helper builds it.
    Activity page = launchStartedActivity();
    tickPrivacy(page);
    // The button reads 本机号码一键登录, and matching on contained text lets 一键登录 find it.
    click(page, "一键登录");

    module.closeAuthPage();
    System.out.println("4. closeAuthPage: page finished = " + page.isFinishing());

    module.oneKeyLogin(promise(line -> System.out.println("5. other number: " + line)));
    // 其他手机号码登录 is not on any view the stub page makes for itself, so it comes from a custom view
    // in the config.
    click(launchStartedActivity(), "其他手机号码登录");
  }
}
