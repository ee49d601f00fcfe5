/*
 * Shows the React Native UI only once a stored privacy-consent flag is set in the "config"
 * preferences. Without that flag, it shows a launcher layout with the consent dialog. With it, it
 * hosts the "main" React component in a fragment.
 */
package app.alvolio.cn

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

class MainActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (!privacyPolicyAgreed()) {
      setContentView(R.layout.launcher_activity)
      PrivacyPolicyDialog().show(supportFragmentManager, "Privacy policy")
      // Returning here means no React fragment is built before consent, which matches
      // MainApplication skipping React setup until the same flag is set.
      return
    }
    val reactFragment = ReactFragment.Builder().setComponentName("main").build()
    setContentView(R.layout.rn_container)
    supportFragmentManager.beginTransaction().add(R.id.rnContainer, reactFragment).commit()
  }

  private fun privacyPolicyAgreed(): Boolean {
    return getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("privacy-policy-agreed",
            false)
  }

  /**
   * Back presses that React Native does not handle come back here and get the normal activity
   * behaviour.
   */
  override fun invokeDefaultOnBackPressed() {
    super.onBackPressed()
  }
}
