@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.host

import com.facebook.react.runtime.ReactInstance

/** Makes the value an AtomicLazyRef holds; runs once per creation attempt. */
fun interface ConfigureFailure {
    fun create(): Any?
}

/** Where an AtomicLazyRef's creation stands. */
enum class RefState { Init, Creating, Success, Failure }

/** Work that runs on a ReactInstance once one exists. */
internal interface InstanceAction : (ReactInstance) -> Unit
