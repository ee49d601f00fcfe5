package app.alvolio.cn

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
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

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val dialog =
      activity.supportFragmentManager.findFragmentByTag("Privacy policy") as PrivacyPolicyDialog

  @Test
  fun firstStartShowsConsentDialogAndNoReactNative() {
    assertTrue(dialog.requireDialog().isShowing)
    assertFalse(dialog.isCancelable)
    val text = dialog.requireDialog().findViewById<TextView>(R.id.content).text as Spanned
    for (link in listOf("《隐私协议》", "《使用条款》")) {
      val start = text.indexOf(link)
      for (type in listOf(ClickableSpan::class.java, UnderlineSpan::class.java)) {
        assertEquals(1, text.getSpans(start, start + link.length, type).size)
      }
      val colour = text.getSpans(start, start + link.length, ForegroundColorSpan::class.java).single()
      assertEquals(activity.getColor(R.color.link), colour.foregroundColor)
    }
    assertTrue(activity.supportFragmentManager.fragments.none { it is ReactFragment })
    val app = RuntimeEnvironment.getApplication() as MainApplication
    assertThrows(NullPointerException::class.java) { app.reactNativeHost }
  }
}
