// Stand-in for React Native's NativeModule: React Native is not served at a usable version.
package com.facebook.react.bridge;

/** A module that JavaScript reaches by its name. */
public interface NativeModule {
  String getName();
}
