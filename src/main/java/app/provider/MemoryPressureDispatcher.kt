/*
 * Forwards Android trim-memory callbacks to registered listeners: construction registers the
 * object with the application context, and each onTrimMemory call passes its level to every
 * listener in the list.
 */
package app.provider

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import com.facebook.react.bridge.MemoryPressureListener
import java.util.concurrent.CopyOnWriteArrayList

class MemoryPressureDispatcher(context: Context) : ComponentCallbacks2 {
	@JvmField
	val listeners = CopyOnWriteArrayList<MemoryPressureListener>()

	init {
		context.applicationContext.registerComponentCallbacks(this)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {}
	override fun onLowMemory() {}

	override fun onTrimMemory(level: Int) {
		val iterator = listeners.iterator()

		while (iterator.hasNext())
			iterator.next().handleMemoryPressure(level)
	}
}
