package com.dalvevel.agent.shanyan;

import static com.dalvevel.agent.shanyan.ReactSide.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginModuleTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Holds every settlement in order, in the "resolve: …" or "reject: …" form that
   * ReactSide.promise writes.
   */
  private final List<String> settled = new ArrayList<>();
  private ReactApplicationContext reactContext;
  private OneKeyLoginModule module;

  @Before
  public void setUp() throws Exception {
    // The helper is a process-wide singleton: each test starts with the SDK not initialised.
    Field instance = OneKeyLoginManagerHelper.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    reactContext = new ReactApplicationContext(app);
    // get(0) depends on the package giving exactly one module.
    module = (OneKeyLoginModule) new OneKeyLoginPackage().createNativeModules(reactContext).get(0);
    // Gives the module a current activity; withoutCurrentActivityRejectsNoActivity removes it
    // again with onHostDestroy.
    reactContext.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
  }

  private Activity openAuthPage() throws Exception {
    module.oneKeyLogin(promise(settled::add));
    return launchStartedActivity();
  }

  private JSONObject resolved() throws Exception {
    // Fails the test on a second settlement or on any reject.
    assertEquals(1, settled.size());
    assertTrue(settled.get(0), settled.get(0).startsWith("resolve: "));
    // Strips the prefix and leaves the JSON the module resolved with.
    return new JSONObject(settled.get(0).substring("resolve: ".length()));
  }

  private void setNetwork(int type, boolean connected) {
    NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
    NetworkInfo.DetailedState detail = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
  }

  @Test
  public void loginResolvesCode200WithTheToken() throws Exception {
    Activity page = openAuthPage();
    tickPrivacy(page);
    click(page, "一键登录");

    JSONObject answer = resolved();
    assertEquals(200, answer.getInt("code"));
    assertTrue(new JSONObject(answer.getString("data")).getString("token").matches("[0-9a-f-]{36}"));
  }

  @Test
  public void otherNumberResolvesCode600AndClosesThePage() throws Exception {
    Activity page = openAuthPage();
    // No tickPrivacy here: the custom view's click skips the checkbox test that the login button
    // makes.
    click(page, "其他手机号码登录");

    JSONObject answer = resolved();
    assertEquals(600, answer.getInt("code"));
    assertTrue(answer.isNull("data"));
    assertTrue(page.isFinishing());
  }

  @Test
  public void closeAuthPageClosesTheOpenPage() throws Exception {
    Activity page = openAuthPage();
    module.closeAuthPage();

    assertTrue(page.isFinishing());
    // Closing from JS finishes the page and settles nothing.
    assertTrue(settled.isEmpty());
  }

  @Test
  public void withoutCurrentActivityRejectsNoActivity() {
    reactContext.onHostDestroy();
    module.oneKeyLogin(promise(settled::add));

    assertEquals(List.of("reject: NO_ACTIVITY Current activity is null"), settled);
  }

  @Test
  public void failedInitRejectsAndTheNextCallInitialisesAgain() throws Exception {
    setNetwork(ConnectivityManager.TYPE_MOBILE, false);
    module.oneKeyLogin(promise(settled::add));
    assertEquals(List.of("reject: 1023 网络未连接"), settled);
    assertFalse(OneKeyLoginManagerHelper.getInstance().isInitialized());

    setNetwork(ConnectivityManager.TYPE_MOBILE, true);
    // Back on mobile data, the next call is expected to initialise again and open a page that is
    // still running.
    assertFalse(openAuthPage().isFinishing());
    assertTrue(OneKeyLoginManagerHelper.getInstance().isInitialized());

    // Offline, the SDK would fail: the 1022 comes from the helper alone.
    setNetwork(ConnectivityManager.TYPE_MOBILE, false);
    OneKeyLoginManagerHelper.getInstance().initialize(app, (code, result) -> settled.add(code + " " + result));
    assertEquals("1022 Already initialized", settled.get(1));
  }

  @Test
  public void pageThatCannotOpenResolvesCode500() throws Exception {
    setNetwork(ConnectivityManager.TYPE_WIFI, true);
    module.oneKeyLogin(promise(settled::add));

    assertEquals(500, resolved().getInt("code"));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void failedLoginResolvesCode700() throws Exception {
    Activity page = openAuthPage();
    setNetwork(ConnectivityManager.TYPE_WIFI, true);
    tickPrivacy(page);
    click(page, "一键登录");

    assertEquals(700, resolved().getInt("code"));
  }

  @Test
  public void dp2pxRoundsToNearest() {
    // 47 × 2.75 = 129.25 gives 129, and 1 × 2.75 = 2.75 gives 3, so dp2px has to round; truncating
    // would give 2.
    app.getResources().getDisplayMetrics().density = 2.75f;

    assertEquals(129, ConfigUtils.dp2px(app, 47));
    assertEquals(3, ConfigUtils.dp2px(app, 1));
  }
}
