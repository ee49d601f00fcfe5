// Stand-in for React Native's DefaultHardwareBackBtnHandler: React Native is not served at a usable
// version.
package com.facebook.react.modules.core;

/** Takes a back press that JavaScript did not consume. */
public interface DefaultHardwareBackBtnHandler {
  void invokeDefaultOnBackPressed();
}
