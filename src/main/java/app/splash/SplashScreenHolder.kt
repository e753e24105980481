package app.splash

import androidx.core.splashscreen.SplashScreen

/** The splash screen the launching activity installed, if any. */
object SplashScreenHolder {
    var splashScreen: SplashScreen? = null
}
