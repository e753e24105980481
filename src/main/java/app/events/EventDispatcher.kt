package app.events

import com.facebook.react.bridge.ReactContext

/** An event waiting for a listener of its name. */
class PendingEvent(val eventName: String, val payload: Any?)

/**
 * Hands events to the listener registered under their name; events nobody takes wait in pending until
 * flushPending, which delivers nothing while the dispatcher is disabled.
 */
class EventDispatcher {
    val listeners = HashMap<String, (PendingEvent) -> Boolean>()
    val pending = ArrayList<PendingEvent>()
    var enabled: Boolean? = null
    var reactContext: ReactContext? = null

    fun deliver(event: PendingEvent): Boolean = listeners[event.eventName]?.invoke(event) ?: false

    fun flushPending() {
        if (enabled == false) return
        synchronized(listeners) {
            pending.removeAll { listeners.containsKey(it.eventName) && deliver(it) }
        }
    }
}
