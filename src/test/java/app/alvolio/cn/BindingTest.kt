/*
 * Checks the generated view bindings against their layouts on Robolectric. Inflating each binding
 * must map every field to the view with the matching id. Calling bind on a tree that lacks a
 * required view must throw a NullPointerException whose message gives that view's full resource
 * name.
 */
package app.alvolio.cn

import android.view.LayoutInflater
import app.alvolio.cn.databinding.LauncherActivityBinding
import app.alvolio.cn.databinding.PrivacyPolicyDialogBinding
import app.alvolio.cn.databinding.RnContainerBinding
import app.alvolio.cn.databinding.ViewerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {
  private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

  @Test
  fun eachBindingBindsItsLayoutsViews() {
    val viewer = ViewerBinding.inflate(inflater)
    // The field order matches the id order, so a field bound to the wrong view fails the list
    // comparison.
    assertEquals(listOf(R.id.viewerBackBtn, R.id.viewerProgressBar, R.id.viewerTitle, R.id.webView),
        listOf(viewer.viewerBackBtn, viewer.viewerProgressBar, viewer.viewerTitle, viewer.webView)
            .map { it.id })
    val dialog = PrivacyPolicyDialogBinding.inflate(inflater)
    assertEquals(listOf(R.id.agree, R.id.content, R.id.disagree, R.id.textView),
        listOf(dialog.agree, dialog.content, dialog.disagree, dialog.textView).map { it.id })
    assertEquals(R.id.rnContainer, RnContainerBinding.inflate(inflater).rnContainer.id)
    // The launcher layout is expected to be an empty root with no child views.
    assertEquals(0, LauncherActivityBinding.inflate(inflater).root.childCount)
  }

  @Test
  fun bindNamesTheMissingView() {
    val viewer = ViewerBinding.inflate(inflater).root
    // Removing one child from an inflated tree makes bind's lookup for that id come back empty.
    viewer.removeView(viewer.findViewById(R.id.webView))
    val noWebView = assertThrows(NullPointerException::class.java) { ViewerBinding.bind(viewer) }
    assertEquals("Missing required view with ID: app.alvolio.cn:id/webView", noWebView.message)
    val dialog = PrivacyPolicyDialogBinding.inflate(inflater).root
    dialog.removeView(dialog.findViewById(R.id.textView))
    val noTitle =
        assertThrows(NullPointerException::class.java) { PrivacyPolicyDialogBinding.bind(dialog) }
    assertEquals("Missing required view with ID: app.alvolio.cn:id/textView", noTitle.message)
  }
}
