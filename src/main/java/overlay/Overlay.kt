package overlay

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactMarker

/** A view shown over the app's content. */
class OverlayView(context: Context) : FrameLayout(context)

/** Shows one overlay at a time and listens to React markers while it does. */
class OverlayManager(@JvmField val markerListener: ReactMarker.MarkerListener) {
    @JvmField
    var currentView: OverlayView? = null
}
