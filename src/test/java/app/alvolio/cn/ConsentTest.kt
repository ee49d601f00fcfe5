/*
 * Drives the first start, when no consent is stored: MainActivity shows the privacy-policy dialog,
 * its link spans open the viewer, and both buttons exit the process. Agree also stores the flag
 * and queues a restart first. JUnit builds a fresh instance per test, so each test gets a newly
 * set up activity and dialog.
 */
package app.alvolio.cn

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.widget.TextView
import com.facebook.react.ReactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val dialog =
      activity.supportFragmentManager.findFragmentByTag("Privacy policy") as PrivacyPolicyDialog
  private val content = dialog.requireDialog().findViewById<TextView>(R.id.content)
  private val app = RuntimeEnvironment.getApplication()
  private val config = app.getSharedPreferences("config", Context.MODE_PRIVATE)

  /**
   * Thrown in place of the exit so the status can be caught, since a real exit would end the test
   * run.
   */
  private class Exit(val status: Int) : SecurityException()

  /** Touches the dialog's view [id] and returns the status the process exits with. */
  private fun exitStatusOnTouch(id: Int): Int {
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
      // Allowing every other permission check lets the touch run and lets the previous manager be
      // restored in finally.
      override fun checkPermission(perm: Permission) {}

      override fun checkExit(status: Int) = throw Exit(status)
    })
    try {
      dialog.requireDialog().findViewById<TextView>(id)
          .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    } catch (exit: Exit) {
      return exit.status
    } finally {
      System.setSecurityManager(previous)
    }
    // Reached only when the touch returned without calling System.exit.
    throw AssertionError("the process did not exit")
  }

  @Test
  fun firstStartShowsConsentDialogAndNoReactNative() {
    assertTrue(dialog.requireDialog().isShowing)
    assertFalse(dialog.isCancelable)
    val text = content.text as Spanned
    for (link in listOf("《隐私协议》", "《使用条款》")) {
      val start = text.indexOf(link)
      for (type in listOf(ClickableSpan::class.java, UnderlineSpan::class.java)) {
        // Each bracketed link must carry exactly one click span and one underline span.
        assertEquals(1, text.getSpans(start, start + link.length, type).size)
      }
      val colour = text.getSpans(start, start + link.length, ForegroundColorSpan::class.java).single()
      assertEquals(activity.getColor(R.color.link), colour.foregroundColor)
    }
    assertTrue(activity.supportFragmentManager.fragments.none { it is ReactFragment })
    // Before consent the host is expected to be unset, so reading it throws.
    assertThrows(NullPointerException::class.java) { (app as MainApplication).reactNativeHost }
  }

  @Test
  fun tappingALinkOpensItInTheViewer() {
    val text = content.text as Spanned
    for ((link, url) in listOf("《隐私协议》" to "https://app.example/privacy-policy",
        "《使用条款》" to "https://app.example/terms-of-use")) {
      // A one-character range at the link's start is enough to find its click span; single fails
      // on zero or several.
      text.getSpans(text.indexOf(link), text.indexOf(link) + 1, ClickableSpan::class.java).single()
          .onClick(content)
      val viewer = shadowOf(app).nextStartedActivity
      assertEquals(ViewerActivity::class.java.name, viewer.component?.className)
      // The title drops the outer brackets: substring(1, 5) of the six-character link leaves its
      // four inner characters.
      assertEquals(link.substring(1, link.length - 1), viewer.getStringExtra("title"))
      assertEquals(url, viewer.getStringExtra("url"))
      assertEquals(style, viewer.getStringExtra("style"))
    }
  }

  @Test
  fun agreeStoresConsentRestartsAndExits() {
    assertEquals(0, exitStatusOnTouch(R.id.agree))
    assertTrue(config.getBoolean("privacy-policy-agreed", false))
    val restart = shadowOf(app).nextStartedActivity
    assertEquals(MainActivity::class.java.name, restart.component?.className)
    // The bit test passes for any set of flags that includes FLAG_ACTIVITY_NEW_TASK.
    assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    assertTrue(activity.isFinishing)
  }

  @Test
  fun disagreeExitsAndStoresNothing() {
    assertEquals(0, exitStatusOnTouch(R.id.disagree))
    // An empty store shows that disagree wrote nothing, not even a false flag.
    assertTrue(config.all.isEmpty())
  }
}
