package app.discovery

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends navigation events to the screen that follows them. */
class Navigator {
    val events = MutableSharedFlow<Any?>(replay = 16)
}

/** Turns discovered keys into navigation commands; keys without one are ignored. */
class DiscoveryCallbackImpl(val navigator: Navigator, private val commands: Map<Any?, Any>) {
    fun lookup(key: Any?): Any? = commands[key]
}
