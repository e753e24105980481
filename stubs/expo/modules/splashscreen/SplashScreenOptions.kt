// Stands in for expo-splash-screen's options (Expo modules are npm-only): how long the splash
// screen takes to fade out, in milliseconds.
package expo.modules.splashscreen

class SplashScreenOptions(val duration: Long = 400L)
