// Stand-in for React Native's ReactApplication: React Native is not served at a usable version.
package com.facebook.react;

/** An application that owns the React Native host. */
public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
