package app.overlay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactMarker
import java.lang.ref.WeakReference

/** Whether the overlay fades out when dismissed. */
class OverlayOptions(val fadeOut: Boolean)

/** A splash overlay over the React root: the view shown, its options and the marker listener it registered. */
class SplashOverlayController(val options: OverlayOptions?, val markerListener: ReactMarker.MarkerListener) {
    var isVisible = false
    var viewReference: WeakReference<View>? = null
}

/** A splash overlay view. */
class SplashOverlayView(context: Context) : FrameLayout(context) {
    companion object {
        /** Takes the view off its parent. */
        fun dismiss(view: SplashOverlayView) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
