package app.alvolio.cn

import android.app.Activity
import android.content.Intent

/**
 * CSS that ViewerActivity injects after page load, hiding headers and collapsing the anchor.
 */
internal val style = """
            header,h1 {
                display:none !important;
            }
            div[id="back-to-top-anchor"] {
                min-height:0;
                height:0;
            }
""".trimIndent()

fun triggerRestart(context: Activity) {
  val intent = Intent(context, MainActivity::class.java).apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }
  context.startActivity(intent)
  context.finish()
  // Exit so MainApplication.onCreate reruns and builds the React Native host.
  Runtime.getRuntime().exit(0)
}
