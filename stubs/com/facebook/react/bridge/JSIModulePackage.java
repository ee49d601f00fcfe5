// Stand-in for React Native's JSIModulePackage: React Native is not served at a usable version,
// and no JavaScript engine runs on the JVM to take JSI modules.
package com.facebook.react.bridge;

/** Contributes modules that the JavaScript engine reaches directly. */
public interface JSIModulePackage {
}
