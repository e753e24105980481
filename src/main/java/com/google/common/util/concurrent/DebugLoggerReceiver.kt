package com.google.common.util.concurrent

import app.debug.DebugLogger

/** An own class parked in Guava's package: hands the logger it is given on to its receiver. */
class DebugLoggerReceiver(private val receiver: (DebugLogger?) -> Unit) {
    fun h(logger: DebugLogger?) {
        receiver(logger)
    }
}
