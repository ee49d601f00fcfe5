package app.alvolio.cn

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app on its host here, as a device's launcher does: Robolectric creates MainApplication
 * from the manifest, then MainActivity is launched. Prints the texts of each visible window. Run by
 * the README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
  @Test
  fun start() {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    for (window in WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }) {
      println("--- window ${(window.layoutParams as WindowManager.LayoutParams).title}")
      printTexts(window)
    }
  }

  private fun printTexts(view: View) {
    if (!view.isShown) return
    if (view is TextView && view.text.isNotEmpty()) println(view.text)
    if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
  }
}
