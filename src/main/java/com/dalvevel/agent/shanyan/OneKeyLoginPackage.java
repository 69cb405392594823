/*
 * Gives React Native one native module built on the passed context and no view managers; every
 * createNativeModules call makes a new OneKeyLoginModule.
 */
package com.dalvevel.agent.shanyan;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers "ShanYanModule" with React Native: the application lists this package.
 */
public class OneKeyLoginPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new OneKeyLoginModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // Nothing to register here, because the auth page is an Activity that the SDK starts, not a
    // React view.
    return Collections.emptyList();
  }
}
