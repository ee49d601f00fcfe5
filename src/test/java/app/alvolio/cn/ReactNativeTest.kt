/*
 * Covers the start after consent, where MainApplication builds its React Native host and
 * MainActivity holds a ReactFragment. The stub instance manager creates each package's native
 * modules when the fragment's view is made. The tests therefore reach Starter through the current
 * context without running JavaScript.
 */
package app.alvolio.cn

import android.content.Context
import android.content.Intent
import com.facebook.react.ReactFragment
import com.facebook.react.ReactNativeHost
import com.swmansion.reanimated.ReanimatedJSIModulePackage
import expo.modules.ReactNativeHostWrapper
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReactNativeTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private lateinit var activity: MainActivity
  private lateinit var host: ReactNativeHost

  /** The start after agree: the stored consent is read by a new MainApplication.onCreate. */
  @Before
  fun consentedStart() {
    // commit writes synchronously, so the flag is stored before onCreate reads it.
    app.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
        .putBoolean("privacy-policy-agreed", true).commit()
    // A device always sets this; the real SoLoader.init needs it.
    app.applicationInfo.nativeLibraryDir = Files.createTempDirectory("lib").toString()
    // The order matters: consent, then onCreate, then the activity, so the activity finds the host
    // already built.
    app.onCreate()
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    host = app.reactNativeHost
  }

  @Test
  fun consentedStartShowsTheMainComponent() {
    assertTrue(host is ReactNativeHostWrapper)
    // Pkg comes after the autolinked packages, which the stub list leaves empty.
    assertTrue(host.packages.last() is Pkg)
    assertTrue(host.jsiModulePackage is ReanimatedJSIModulePackage)
    assertEquals("index", host.jsMainModuleName)
    assertFalse(host.useDeveloperSupport)
    val fragment = activity.supportFragmentManager.findFragmentById(R.id.rnContainer)
    assertEquals("main", fragment?.requireArguments()?.getString(ReactFragment.ARG_COMPONENT_NAME))
    // The lookup succeeds only if Pkg's module reports the name Starter from getName.
    assertTrue(host.reactInstanceManager.currentReactContext?.getNativeModule("Starter") is Starter)
  }

  @Test
  fun starterOpensThePolicyAndTheTermsOnly() {
    val starter =
        host.reactInstanceManager.currentReactContext?.getNativeModule("Starter") as Starter
    for ((name, title, url) in listOf(
        Triple("privacyPolicy", "隐私协议", "https://app.example/privacy-policy"),
        Triple("servicesTerms", "使用条款", "https://app.example/terms-of-use"))) {
      // Each known name starts the viewer with its title, address and style; NEW_TASK is checked
      // because the start comes from a module's context rather than from an activity.
      starter.start(name)
      val viewer = shadowOf(app).nextStartedActivity
      assertEquals(ViewerActivity::class.java.name, viewer.component?.className)
      assertTrue(viewer.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
      assertEquals(title, viewer.getStringExtra("title"))
      assertEquals(url, viewer.getStringExtra("url"))
      assertEquals(style, viewer.getStringExtra("style"))
    }
    starter.start("about")
    // nextStartedActivity pops the queue, so null here shows that the unknown name started
    // nothing.
    assertNull(shadowOf(app).nextStartedActivity)
  }

  @Test
  fun backPressThatJavaScriptLeavesFinishesTheActivity() {
    // The stub passes the press to the handler that ReactFragment's onResume registered, which is
    // MainActivity once setup has resumed it.
    host.reactInstanceManager.onBackPressed()
    assertTrue(activity.isFinishing)
  }
}
