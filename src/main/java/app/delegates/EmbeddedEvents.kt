package app.delegates

import com.facebook.react.bridge.WritableMap

/** What the embedded payment element's React Native view asks of its element. */
sealed interface EmbeddedEvent

class ConfigureEvent(val intentConfiguration: Any?, val elementConfiguration: Any?) : EmbeddedEvent

class UpdateEvent(val intentConfiguration: Any?) : EmbeddedEvent

object ConfirmEvent : EmbeddedEvent

object ClearEvent : EmbeddedEvent

/** The embedded element's view: sends events to JS and keeps the last configurations it was given. */
class EmbeddedElementView(private val context: Context, private val latestElementConfig: Any?) {
    private var latestIntentConfig: Any? = null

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
