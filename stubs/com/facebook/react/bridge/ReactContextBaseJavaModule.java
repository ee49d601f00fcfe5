// Stand-in for React Native's ReactContextBaseJavaModule: React Native is not served at a usable
// version.
package com.facebook.react.bridge;

/** A native module that keeps the context it was created in. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext mReactApplicationContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    mReactApplicationContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return mReactApplicationContext;
  }
}
