// Stands in for expo-modules-core's JavaScriptTypedArray (Expo modules are npm-only): the type a
// JS typed array argument arrives as. Plain.
package expo.modules.kotlin.jni

interface JavaScriptTypedArray
