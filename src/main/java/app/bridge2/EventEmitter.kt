package app.bridge2

import android.content.Context
import com.facebook.react.uimanager.events.EventDispatcher

/** Sends a view's events: the dispatcher, the view's context and its tag. */
class EventEmitter(val dispatcher: EventDispatcher, val context: Context, val viewTag: Int)

/** A view that sends its events through an EventEmitter (the sheet view, LambdaDispatcher0 kind 26). */
interface EventEmitterHost {
    val eventEmitter: EventEmitter
}
