/*
 * Shows a web page full-screen. The "title", "url" and "style" extras from the launching intent
 * set the header text, the loaded address and the CSS injected after each page finishes. The
 * progress bar is visible from page start until page finish.
 */
package app.alvolio.cn

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ViewerActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = Color.TRANSPARENT
    setContentView(R.layout.viewer)
    val webView = findViewById<WebView>(R.id.webView)
    val title = findViewById<TextView>(R.id.viewerTitle)
    val progressBar = findViewById<ProgressBar>(R.id.viewerProgressBar)
    // The string template turns a missing extra into the text "null".
    title.text = "${intent.getStringExtra("title")}"
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        progressBar.visibility = View.VISIBLE
        super.onPageStarted(view, url, favicon)
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        progressBar.visibility = View.INVISIBLE
        // The CSS is placed unchanged inside a JavaScript template literal, so a backtick or ${ in
        // it would end or change the literal. A missing extra injects an empty style element.
        val style = intent.getStringExtra("style")
        view?.evaluateJavascript("""
                      (function(){
                         var style = document.createElement('style'); 
                         style.innerHTML=`__style__`
                         document.body.append(style)
                      })();
                  """.replace("__style__", style ?: ""), null)
      }
    }
    WebView.setWebContentsDebuggingEnabled(true)
    webView.loadUrl("${intent.getStringExtra("url")}")

    val backBtn = findViewById<ImageButton>(R.id.viewerBackBtn)
    // Any touch on the back button closes the viewer and consumes the event.
    backBtn.setOnTouchListener { _, _ ->
      finish()
      true
    }
  }
}
