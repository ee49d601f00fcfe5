/*
 * Gives JavaScript a start method under the name "Starter". It opens ViewerActivity for one of two
 * documents chosen by name, with a fixed title, address and the same header-hiding CSS as the
 * dialog.
 */
package app.alvolio.cn

import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class Starter(ctx: ReactApplicationContext) : ReactContextBaseJavaModule(ctx) {
  /**
   * Same CSS as the internal style in PrivacyPolicyDialog.kt; keep both in step.
   */
  private val style = """
              header,h1 {
                  display:none !important;
              }
              div[id="back-to-top-anchor"] {
                  min-height:0;
                  height:0;
              }
  """.trimIndent()

  override fun getName(): String = "Starter"

  @ReactMethod
  fun start(name: String) {
    val ctx = reactApplicationContext
    // Names other than "privacyPolicy" and "servicesTerms" match no branch, so nothing happens.
    when (name) {
      "privacyPolicy" -> {
        Intent(ctx, ViewerActivity::class.java).apply {
          // NEW_TASK is needed because the activity is started from the application context rather
          // than from an activity.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
          putExtra("title", "隐私协议")
          putExtra("url", "https://app.example/privacy-policy")
          putExtra("style", style)
          ctx.startActivity(this)
        }
      }
      "servicesTerms" -> {
        Intent(ctx, ViewerActivity::class.java).apply {
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
          putExtra("title", "使用条款")
          putExtra("url", "https://app.example/terms-of-use")
          putExtra("style", style)
          ctx.startActivity(this)
        }
      }
    }
  }
}
