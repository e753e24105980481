package L2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** A view's event to JS, picked by kind; kind 20 is a press (ClickRouter kind 11). */
class ViewEvent(surfaceId: Int, viewTag: Int, val kind: Int) : Event<ViewEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = if (kind == 20) "topPress" else "topEvent"

    override fun getEventData(): WritableMap = Arguments.createMap()
}
