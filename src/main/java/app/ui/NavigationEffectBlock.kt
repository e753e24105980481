package app.ui

import android.view.Window
import androidx.annotation.RequiresApi

object NavigationEffectBlock {
    /** From API 29 the system may draw a contrast scrim behind the navigation bar: turn it off. */
    @RequiresApi(29)
    fun applyApi29(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
