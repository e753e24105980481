package app.splashexit

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider

/** Fades the splash screen out over [duration] ms, then removes it. */
class SplashExitListener(val duration: Long) : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        splashScreenViewProvider.view.animate().alpha(0f).setDuration(duration)
            .withEndAction { splashScreenViewProvider.remove() }
            .start()
    }
}
