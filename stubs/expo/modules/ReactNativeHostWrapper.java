// Stand-in for Expo's ReactNativeHostWrapper: Expo's module core comes only as sources for a
// Gradle and NDK build. No Expo module is linked here, so it hands every call to the wrapped host.
package expo.modules;

import android.app.Application;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSIModulePackage;
import java.util.List;

/** A host that lets Expo modules join the wrapped host. */
public class ReactNativeHostWrapper extends ReactNativeHost {
  private final ReactNativeHost mHost;

  public ReactNativeHostWrapper(Application application, ReactNativeHost host) {
    super(application);
    mHost = host;
  }

  @Override
  public List<ReactPackage> getPackages() {
    return mHost.getPackages();
  }

  @Override
  public JSIModulePackage getJSIModulePackage() {
    return mHost.getJSIModulePackage();
  }

  @Override
  public String getJSMainModuleName() {
    return mHost.getJSMainModuleName();
  }

  @Override
  public boolean getUseDeveloperSupport() {
    return mHost.getUseDeveloperSupport();
  }
}
