// Stand-in for React Native's ReactShadowNode: React Native is not served at a usable version, and
// its renderer cannot run on the JVM; only ReactPackage's signature needs it.
package com.facebook.react.uimanager;

/** A node of the layout tree behind a native view. */
public interface ReactShadowNode<T extends ReactShadowNode> {
}
