/*
 * Sets up React Native and the Expo lifecycle hooks only after the user has agreed to the privacy
 * policy, reading the same "config" flag as MainActivity. Before agreement, onCreate returns early
 * and the host field stays null. The dialog's agree path writes the flag and restarts the process,
 * so this setup then runs in full.
 */
package app.alvolio.cn

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSIModulePackage
import com.facebook.soloader.SoLoader
import com.swmansion.reanimated.ReanimatedJSIModulePackage
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ReactNativeHostWrapper

class MainApplication : Application(), ReactApplication {
  private var mReactNativeHost: ReactNativeHost? = null

  /**
   * Wraps the host in Expo's wrapper. Its packages are the autolinked list plus Pkg, Reanimated
   * supplies the JSI module package, the bundle entry is "index" and developer support is off.
   */
  private fun initReactNativeHost() {
    mReactNativeHost = ReactNativeHostWrapper(this, object : ReactNativeHost(this) {
      override fun getPackages(): List<ReactPackage> = PackageList(this).packages + arrayListOf(Pkg())

      override fun getJSIModulePackage(): JSIModulePackage = ReanimatedJSIModulePackage()

      override fun getJSMainModuleName(): String = "index"

      override fun getUseDeveloperSupport(): Boolean = false
    })
  }

  /**
   * Before initReactNativeHost has run, this logs a warning and then throws on the null check, so
   * callers must only reach it after consent.
   */
  override fun getReactNativeHost(): ReactNativeHost {
    if (mReactNativeHost == null) {
      Log.w("ExampleApp", "Try access ReactNativeHost before it get initialized.")
    }
    return mReactNativeHost!!
  }

  override fun onCreate() {
    super.onCreate()
    val prefs = getSharedPreferences("config", Context.MODE_PRIVATE)
    val agreed = prefs.getBoolean("privacy-policy-agreed", false)
    if (!agreed) {
      return
    }
    // The host is created before the lifecycle dispatcher and the Flipper call, because that call
    // reads the host's instance manager.
    initReactNativeHost()
    SoLoader.init(this, false)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
    initializeFlipper(this, getReactNativeHost().reactInstanceManager)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Configuration changes are forwarded to Expo modules even before consent, since this override
    // does not check the flag.
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }

  companion object {
    private fun initializeFlipper(ctx: Context, rn: ReactInstanceManager) {
    }
  }
}
