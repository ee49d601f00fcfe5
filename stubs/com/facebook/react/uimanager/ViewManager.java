// Stand-in for React Native's ViewManager: React Native is not served at a usable version, and its
// renderer cannot run on the JVM; only ReactPackage's signature needs it.
package com.facebook.react.uimanager;

import android.view.View;

/** Makes and updates one kind of native view. */
public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
}
