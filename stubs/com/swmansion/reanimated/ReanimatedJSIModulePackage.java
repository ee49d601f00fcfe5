// Stand-in for Reanimated's JSI module package: Reanimated comes only as sources for a Gradle and
// NDK build, and no JavaScript engine runs on the JVM to take it.
package com.swmansion.reanimated;

import com.facebook.react.bridge.JSIModulePackage;

/** Reanimated's modules for the JavaScript engine. */
public class ReanimatedJSIModulePackage implements JSIModulePackage {
}
