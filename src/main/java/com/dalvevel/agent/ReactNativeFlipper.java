/*
 * Flipper initialization hook that accepts a context and React instance manager but does nothing.
 */
package com.dalvevel.agent;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * No-op Flipper initializer.
 */
public class ReactNativeFlipper {
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {
  }
}
