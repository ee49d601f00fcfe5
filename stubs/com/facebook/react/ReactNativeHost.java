// Stand-in for React Native's ReactNativeHost: React Native is not served at a usable version, and
// its JavaScript engine cannot run on the JVM.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.JSIModulePackage;
import java.util.List;

/** Describes the app's React Native setup and holds its one instance manager. */
public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public Application getApplication() {
    return mApplication;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      mReactInstanceManager = new ReactInstanceManager(this);
    }
    return mReactInstanceManager;
  }

  public abstract List<ReactPackage> getPackages();

  public abstract JSIModulePackage getJSIModulePackage();

  public abstract String getJSMainModuleName();

  public abstract boolean getUseDeveloperSupport();
}
