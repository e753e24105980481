package app.sheetui

import android.content.Context
import android.view.View

/** The dimming view behind a form sheet's dialog. */
class SheetOverlay(context: Context, @JvmField val dialog: Any) {
    @JvmField val overlayView = View(context)
}
