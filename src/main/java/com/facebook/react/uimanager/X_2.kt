package com.facebook.react.uimanager

/** Resolves a custom event's name to the name it is dispatched under. */
interface X_2 {
    fun resolveCustomEventName(eventName: String): String?
}
