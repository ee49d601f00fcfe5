// Stand-in for Expo's ApplicationLifecycleDispatcher: Expo's module core comes only as sources for
// a Gradle and NDK build. No Expo module is linked here, so nothing listens to these events.
package expo.modules;

import android.app.Application;
import android.content.res.Configuration;

/** Hands the application's lifecycle events to Expo modules. */
public final class ApplicationLifecycleDispatcher {
  private ApplicationLifecycleDispatcher() {
  }

  public static void onApplicationCreate(Application application) {
  }

  public static void onConfigurationChanged(Application application, Configuration newConfig) {
  }
}
