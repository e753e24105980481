package app.delegates

import com.facebook.react.bridge.WritableMap
import kotlinx.coroutines.channels.Channel

/** What the embedded payment element's React Native view asks of its element. */
sealed interface EmbeddedEvent

class ConfigureEvent(val intentConfiguration: Any?, val elementConfiguration: Any?) : EmbeddedEvent

class UpdateEvent(val intentConfiguration: Any?) : EmbeddedEvent

object ConfirmEvent : EmbeddedEvent

object ClearEvent : EmbeddedEvent

/** The embedded element's view: sends events to JS and keeps the last configurations it was given. */
class EmbeddedElementView(private val context: Context, private val latestElementConfig: Any?) {
    private var latestIntentConfig: Any? = null

    /** Events the view asks its element to handle, collected by ConfigureParams kind 0. */
    val source = Channel<EmbeddedEvent>(Channel.UNLIMITED)

    /** The element's latest update, handed on by ConfigureParams kind 1. */
    var latestUpdate: Any? = null
        private set

    fun onUpdate(value: Any?) {
        latestUpdate = value
    }

    fun context(): Context = context

    fun getLatestElementConfig(): Any? = latestElementConfig

    fun setLatestIntentConfig(config: Any?) {
        latestIntentConfig = config
    }

    fun interface Context {
        fun getEventEmitter(): EventEmitter
    }

    fun interface EventEmitter {
        fun emit(map: WritableMap?, name: String)
    }
}
