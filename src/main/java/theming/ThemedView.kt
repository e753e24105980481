package theming

import android.content.Context
import android.widget.FrameLayout

/** A view that re-applies its theme when its mode changes; themeApplications counts the times. */
open class ThemedView(context: Context) : FrameLayout(context) {
    var themeApplications: Int = 0
        private set

    fun applyTheme() {
        themeApplications++
        invalidate()
    }
}
