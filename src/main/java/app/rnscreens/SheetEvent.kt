package app.rnscreens

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** A sheet's event to JS; kind 0 is its native dismissal. */
class SheetEvent(surfaceId: Int, viewTag: Int, private val kind: Int) : Event<SheetEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = if (kind == 0) "topNativeDismiss" else "topSheetEvent"

    override fun getEventData(): WritableMap = Arguments.createMap()
}
