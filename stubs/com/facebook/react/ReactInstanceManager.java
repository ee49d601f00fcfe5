// Stand-in for React Native's ReactInstanceManager: React Native is not served at a usable
// version, and no JavaScript runs on the JVM. It creates the packages' native modules, as React
// Native does before it loads the bundle, and hands back presses on to the activity.
package com.facebook.react;

import android.app.Activity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** Runs one React Native instance for its host. */
public class ReactInstanceManager {
  private final ReactNativeHost mHost;
  private ReactApplicationContext mCurrentReactContext;
  private DefaultHardwareBackBtnHandler mDefaultBackButtonImpl;

  ReactInstanceManager(ReactNativeHost host) {
    mHost = host;
  }

  public void createReactContextInBackground() {
    ReactApplicationContext context = new ReactApplicationContext(mHost.getApplication());
    for (ReactPackage reactPackage : mHost.getPackages()) {
      context.addNativeModules(reactPackage.createNativeModules(context));
    }
    mCurrentReactContext = context;
  }

  public ReactApplicationContext getCurrentReactContext() {
    return mCurrentReactContext;
  }

  public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
    mDefaultBackButtonImpl = defaultBackButtonImpl;
  }

  /** JavaScript does not run here, so it never consumes the press: the activity gets it. */
  public void onBackPressed() {
    if (mDefaultBackButtonImpl != null) {
      mDefaultBackButtonImpl.invokeDefaultOnBackPressed();
    }
  }
}
