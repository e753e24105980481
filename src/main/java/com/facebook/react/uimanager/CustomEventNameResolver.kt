package com.facebook.react.uimanager

/** Resolves a custom event's name to the name it is dispatched under. */
interface CustomEventNameResolver {
    fun resolveCustomEventName(eventName: String): String?
}
