package app.state

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.StateWrapper

/**
 * Holds a Fabric view's state wrapper and the last sizes the view told it, in dp; each update is
 * handed to the wrapper (when there is one) as a map of the values given.
 */
class ViewStateHelper(@JvmField val enabled: Boolean) {
    var stateWrapper: Any? = null
    @JvmField var width: Float? = null
    @JvmField var height: Float? = null
    @JvmField var offset: Float? = null
    @JvmField var headerHeight: Float? = null

    companion object {
        /** Stores the non-null pixel values as dp; [mask] marks the arguments the caller left out (they come as null). */
        @JvmStatic
        fun updateState(helper: ViewStateHelper, density: Float, width: Int?, height: Int?, offset: Int?, headerHeight: Int?, mask: Int) {
            if (width != null) helper.width = width / density
            if (height != null) helper.height = height / density
            if (offset != null) helper.offset = offset / density
            if (headerHeight != null) helper.headerHeight = headerHeight / density
            val wrapper = helper.stateWrapper as? StateWrapper ?: return
            val map = Arguments.createMap()
            helper.width?.let { map.putDouble("frameWidth", it.toDouble()) }
            helper.height?.let { map.putDouble("frameHeight", it.toDouble()) }
            helper.offset?.let { map.putDouble("contentOffsetY", it.toDouble()) }
            helper.headerHeight?.let { map.putDouble("headerHeight", it.toDouble()) }
            wrapper.updateState(map)
        }
    }
}
