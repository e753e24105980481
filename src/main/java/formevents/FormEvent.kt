package formevents

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/** The BECS debit form's change event (kind 2), carrying the form's values. */
class FormEvent(surfaceId: Int, viewTag: Int, @JvmField val kind: Int, @JvmField val values: Map<String, Any?>) :
    Event<FormEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = "onFormComplete"

    override fun getEventData(): WritableMap = Arguments.makeNativeMap(values)
}
