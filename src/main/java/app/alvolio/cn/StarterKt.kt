package app.alvolio.cn

/**
 * Same CSS as the internal style in PrivacyPolicyDialogKt.kt; keep both in step.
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
