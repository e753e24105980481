package app.events

/** A view's event sender (the form sheet's), by the name LambdaDispatcher kind 0 uses. */
typealias BaseEventEmitter = app.bridge2.EventEmitter
