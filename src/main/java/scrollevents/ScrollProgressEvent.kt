/*
 * A React Native event that sends a scroll view's progress to JavaScript under the name
 * topScrollProgress, with progress, fromUser, animated and state as its payload.
 */
package scrollevents

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** A scroll view's progress 0..1 with its state (1 start, 2 end, 3 between). */
class ScrollProgressEvent(
    surfaceId: Int, viewTag: Int,
    @JvmField val progress: Float, @JvmField val fromUser: Boolean, @JvmField val animated: Boolean, @JvmField val state: Short
) : Event<ScrollProgressEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = "topScrollProgress"

    override fun getEventData(): WritableMap = Arguments.createMap().apply {
        putDouble("progress", progress.toDouble())
        putBoolean("fromUser", fromUser)
        putBoolean("animated", animated)
        // state is widened from Short to Int because the map has no short type.
        putInt("state", state.toInt())
    }
}
