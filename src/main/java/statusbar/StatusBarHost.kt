package statusbar

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Sets the colours of the system bars of one window. */
interface StatusBarHost {
    /**
     * Colours the status bar; with dark icons requested on a system that can't show them, the
     * colour first goes through transformColorForLightContent.
     */
    fun setStatusBarColor(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color)
}

/** The system bars of the window that holds view; without a window nothing changes. */
class StatusBarTarget(val view: View, val window: Window?) : StatusBarHost {

    val windowInsetsController: WindowInsetsControllerCompat? =
        window?.let { WindowCompat.getInsetsController(it, view) }

    override fun setStatusBarColor(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color) {
        windowInsetsController?.isAppearanceLightStatusBars = darkIcons
        val shown = if (darkIcons && windowInsetsController?.isAppearanceLightStatusBars != true) {
            transformColorForLightContent(color)
        } else {
            color
        }
        window?.statusBarColor = shown.toArgb()
    }
}

object StatusBarColors {
    /** Darkens a colour behind light content: black scrim at 30%. */
    val lightContentTransform: (Color) -> Color = { original ->
        Color(
            red = original.red * 0.7f,
            green = original.green * 0.7f,
            blue = original.blue * 0.7f,
            alpha = original.alpha,
        )
    }
}
