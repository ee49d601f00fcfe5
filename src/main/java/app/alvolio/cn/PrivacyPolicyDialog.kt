/*
 * Shows a consent dialog that cannot be cancelled, with agree and disagree buttons and text whose
 * two bracketed document titles become links. Disagree ends the process. Agree stores the flag
 * that MainActivity and MainApplication read, then restarts so both run their full setup. Each
 * link opens ViewerActivity with the title stripped of its brackets, the document address and the
 * shared CSS.
 */
package app.alvolio.cn

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import kotlin.system.exitProcess

class PrivacyPolicyDialog : DialogFragment() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Both the fragment and the built dialog are made non-cancelable, so back presses or outside
    // taps cannot dismiss it without a choice.
    setCancelable(false)
    return activity?.let {
      val builder = AlertDialog.Builder(it)
      val view = it.layoutInflater.inflate(R.layout.privacy_policy_dialog, null)
      setupEvents(view)
      setupContent(view.findViewById(R.id.content))
      builder.setView(view)
      builder.create().apply {
        setCancelable(false)
      }
    } ?: throw IllegalAccessException("No activity")
  }

  private fun setupEvents(view: View) {
    view.findViewById<Button>(R.id.disagree).setOnTouchListener { _, _ ->
      exitProcess(0)
    }
    // commit() writes synchronously, so the flag is stored before triggerRestart exits the
    // process.
    view.findViewById<Button>(R.id.agree).setOnTouchListener { _, _ ->
      context?.getSharedPreferences("config", Context.MODE_PRIVATE)?.edit()?.putBoolean("privacy-policy-agreed", true)?.commit()
      triggerRestart(requireActivity())
      true
    }
  }

  private fun setupContent(tv: TextView) {
    val content = "为了提供更好的产品，同步OKR记录等服务，我们会最低限度收集您的个人信息。\n请仔细阅读并充分理解示例应用《隐私协议》和《使用条款》，如果您同意，请点击「同意并继续」开始接受示例应用服务。"
    val spannable = SpannableString(content)

    listOf(
            Pair("《隐私协议》", "https://app.example/privacy-policy"),
            Pair("《使用条款》", "https://app.example/terms-of-use"),
    ).forEach { (text, link) ->
      val offset = content.indexOf(text)
      // offset comes from indexOf on the content, so each title must stay in the text exactly as
      // written; otherwise indexOf gives -1. The underline, colour and click spans all cover the
      // same range.
      spannable.setSpan(UnderlineSpan(), offset, offset + text.length, Spanned.SPAN_COMPOSING)
      spannable.setSpan(ForegroundColorSpan(
              resources.getColor(R.color.link)
      ), offset, offset + text.length, Spanned.SPAN_COMPOSING)
      spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
          Intent(context, ViewerActivity::class.java).apply {
            // For example, 《隐私协议》 becomes 隐私协议, the same title Starter passes.
            putExtra("title", text.replace("[《》]".toRegex(), ""))
            putExtra("url", link)
            putExtra("style", style)
            startActivity(this)
          }
        }
      }, offset, offset + text.length, Spanned.SPAN_COMPOSING)
    }
    tv.text = spannable
    tv.movementMethod = LinkMovementMethod.getInstance()
  }
}

/**
 * This CSS is injected into viewed pages to hide header and h1 elements and collapse the
 * back-to-top anchor.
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
  // The process is killed after MainActivity is started in a new task, so that launch runs
  // MainApplication.onCreate again with the flag now set.
  Runtime.getRuntime().exit(0)
}
