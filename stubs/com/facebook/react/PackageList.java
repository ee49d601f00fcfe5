// Stand-in for the autolinking list that React Native's build generates: no native library is
// linked here, so it lists no package.
package com.facebook.react;

import java.util.ArrayList;

/** The autolinked packages. */
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
