/*
 * Plays the React Native bridge and the user for the tests and the example. A Promise proxy turns
 * each settle call into one text line, and the helpers launch the activity the SDK started and act
 * on its views.
 */
package com.dalvevel.agent.shanyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.facebook.react.bridge.Promise;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What React Native and Android do around the module, for the tests and the example. */
class ReactSide {

  /** A JS promise that reports how it settles, as "resolve: value" or "reject: code message". */
  static Promise promise(Consumer<String> settled) {
    // The proxy answers every Promise method, so resolve and each reject overload are all recorded
    // the same way, led by the method's name.
    return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
        (proxy, method, args) -> {
          // Joins the arguments with spaces: reject("NO_ACTIVITY", "Current activity is null")
          // becomes "reject: NO_ACTIVITY Current activity is null".
          settled.accept(method.getName() + ": " + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(" ")));
          return null;
        });
  }

  /** Launches the activity that the SDK last started from the application, as Android would. */
  static Activity launchStartedActivity() throws ClassNotFoundException {
    // getNextStartedActivity also takes the Intent off Robolectric's queue, so each launch uses up
    // one start.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  static void click(Activity page, String text) {
    ArrayList<View> found = new ArrayList<>();
    // The search ignores case and matches any text that contains the argument; only the first
    // match is clicked.
    page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
  }

  static void tickPrivacy(Activity page) {
    // Relies on the content root holding one layout whose direct children include the checkbox, as
    // AuthPageActivity builds it.
    ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      if (layout.getChildAt(i) instanceof CheckBox) {
        ((CheckBox) layout.getChildAt(i)).setChecked(true);
      }
    }
  }
}
