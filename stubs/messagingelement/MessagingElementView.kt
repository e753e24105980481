/*
 * Stand-in for the React Native payment SDK's messaging element view (npm only): a plain view
 * that sends its events through its context's emitter (by default React Native's device event
 * emitter) and takes the events the element is configured with.
 */
package messagingelement

import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import elementapi.ElementAppearance

fun interface EventEmitter {
    fun sendEvent(map: WritableMap, name: String)
}

class ElementContext(
    val context: ReactContext,
    private val emitter: EventEmitter = EventEmitter { map, name ->
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(name, map)
    },
) {
    fun getEventEmitter(): EventEmitter = emitter
}

class MessagingElementView(private val elementContext: ElementContext) : FrameLayout(elementContext.context) {
    fun reactContext(): ElementContext = elementContext

    fun setHeight(height: Float) {
        layoutParams = (layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, 0)).also { it.height = height.toInt() }
        requestLayout()
    }
}

/** What the element is configured with. */
data class MessagingConfig(
    val amount: Long,
    val currency: String,
    val locale: String? = null,
    val elementsAppearance: ElementAppearance? = null,
    val paymentMethodTypes: List<String>? = null,
)

sealed interface MessagingElementEvent
data class ConfigureEvent(val config: MessagingConfig) : MessagingElementEvent
data class AppearanceEvent(val appearance: ElementAppearance) : MessagingElementEvent
