/*
 * Registers the app's own native code with React Native: one Starter module and no view managers.
 * MainApplication adds it to the autolinked package list, so JavaScript can reach Starter by its
 * module name.
 */
package app.alvolio.cn

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class Pkg : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return mutableListOf(Starter(reactContext))
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
    return Collections.emptyList<ViewManager<View, ReactShadowNode<*>>>()
  }

}
