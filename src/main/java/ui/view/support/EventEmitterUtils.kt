/*
 * Sends events from native views to JavaScript, either through dispatchEvent on the object W_2.f
 * returns for a context, or as a named event on the device event emitter.
 */
package ui.view.support

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.W_2
import com.facebook.react.uimanager.events.Event

object EventEmitterUtils {

    fun attachDispatcher(view: ThemedReactContext?, dispatcher: Event<*>) {
        // view must be non-null, because casting null to ReactContext throws.
        W_2.f(view as ReactContext).dispatchEvent(dispatcher)
    }

    fun emitDeviceEvent(context: ThemedReactContext?, name: String, payload: WritableMap) {
        // If the context, its application context or the emitter module is missing, the event is
        // dropped without error.
        if (context != null) {
            val reactContext = context.reactApplicationContext
            if (reactContext != null) {
                val jsModule = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                jsModule?.emit(name, payload)
            }
        }
    }
}
