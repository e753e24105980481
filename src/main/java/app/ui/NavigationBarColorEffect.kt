/*
 * Clears the light navigation-bar appearance, applies the API 29+ block when a window exists, then
 * sets the navigation bar color to transparent.
 */
package app.ui

import statusbar.StatusBarColors
import statusbar.StatusBarHost
import statusbar.StatusBarTarget
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

internal suspend fun NavigationBarColorEffect(windowHolder: StatusBarHost) {

    var color = Color.Transparent
    val transformColorForLightContent = StatusBarColors.lightContentTransform
    // The cast throws if the host is not a StatusBarTarget.
    val activity = (windowHolder as StatusBarTarget)
    val window = activity.window
    activity.windowInsetsController?.setAppearanceLightNavigationBars(
        false,
    )
    if (Build.VERSION.SDK_INT >= 29 && window != null) {
        NavigationEffectBlock.applyApi29(window)
    }

    val targetNavBarColorPreAPI = color.toArgb()
    if (window != null) {
        window.let {
            it.setNavigationBarColor(targetNavBarColorPreAPI)
        }
    }

}
