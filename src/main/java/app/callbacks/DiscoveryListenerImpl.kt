package app.callbacks

import android.view.View
import app.bridge2.SheetDialog
import app.sheetui.SheetOverlay
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A form sheet's bottom-sheet callbacks: kind 2 cancels the dialog once hidden; kind 4 fades the overlay with the slide. */
class DiscoveryListenerImpl(@JvmField val target: Any, @JvmField val kind: Int) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (kind == 2 && newState == BottomSheetBehavior.STATE_HIDDEN) (target as SheetDialog).cancel()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (kind == 4) (target as SheetOverlay).overlayView.alpha = (1f + slideOffset).coerceIn(0f, 1f)
    }
}
