/*
 * Launches ViewerActivity with title, url and style extras and follows one page load through the
 * WebView's shadow. The title must show, the url must load, and the progress bar must show while
 * loading and hide after. The style must be injected on finish, and the back button must end the
 * activity.
 */
package app.alvolio.cn

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewerTest {
  @Test
  fun showsThePageStylesItAndCloses() {
    val url = "https://app.example/terms-of-use"
    val intent = Intent(RuntimeEnvironment.getApplication(), ViewerActivity::class.java)
        .putExtra("title", "使用条款").putExtra("url", url).putExtra("style", "h1{display:none}")
    val viewer = Robolectric.buildActivity(ViewerActivity::class.java, intent).setup().get()
    assertEquals("使用条款", viewer.findViewById<TextView>(R.id.viewerTitle).text.toString())
    val webView = viewer.findViewById<WebView>(R.id.webView)
    val progress = viewer.findViewById<View>(R.id.viewerProgressBar)
    val page = shadowOf(webView)
    assertTrue(webView.settings.javaScriptEnabled)
    assertEquals(url, page.lastLoadedUrl)
    // The shadow only records the url, so the test drives the client's callbacks itself.
    page.webViewClient.onPageStarted(webView, url, null)
    assertEquals(View.VISIBLE, progress.visibility)
    page.webViewClient.onPageFinished(webView, url)
    assertEquals(View.INVISIBLE, progress.visibility)
    // The style text is placed inside a template literal that is assigned to a style element's
    // innerHTML.
    assertTrue(page.lastEvaluatedJavascript.contains("style.innerHTML=`h1{display:none}`"))
    viewer.findViewById<View>(R.id.viewerBackBtn)
        .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    assertTrue(viewer.isFinishing)
  }
}
