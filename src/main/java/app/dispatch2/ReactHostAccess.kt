@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.dispatch2

import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance

// ReactHostImpl keeps its current instance and its soft-exception reporter private; the host's own
// task continuation (ComposeLambdaDispatcher id 3) reads and calls them, so they are reached here.

/** The host's current ReactInstance, or null. */
internal val ReactHostImpl.currentReactInstance: ReactInstance?
    get() = ReactHostImpl::class.java.getDeclaredField("reactInstance").apply { isAccessible = true }.get(this) as ReactInstance?

/** Reports a soft exception through the host, as its own code does. */
internal fun ReactHostImpl.raiseSoftException(method: String, message: String, throwable: Throwable?) {
    ReactHostImpl::class.java.getDeclaredMethod("raiseSoftException", String::class.java, String::class.java, Throwable::class.java)
        .apply { isAccessible = true }.invoke(this, method, message, throwable)
}

/** Logs a step of a host method in the host's state tracker, as the host's own code does. */
internal fun ReactHostImpl.logState(method: String, message: String) {
    ReactHostImpl::class.java.getDeclaredMethod("log", String::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(this, method, message)
}

/** The host's wait-then-get-or-create-instance task from try [tryNum] on, with the host's own limit of 4 tries. */
@Suppress("UNCHECKED_CAST")
internal fun ReactHostImpl.waitThenGetOrCreateInstance(tryNum: Int): com.facebook.react.runtime.internal.bolts.Task<ReactInstance> =
    ReactHostImpl::class.java.getDeclaredMethod("waitThenCallGetOrCreateReactInstanceTaskWithRetries", Int::class.java, Int::class.java)
        .apply { isAccessible = true }.invoke(this, tryNum, 4) as com.facebook.react.runtime.internal.bolts.Task<ReactInstance>
