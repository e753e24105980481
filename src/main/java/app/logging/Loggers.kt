package app.logging

import java.util.logging.Logger

/** The SDK's shared loggers. */
object Loggers {
    val defaultLogger: Logger = Logger.getLogger("StripeSdk")
}
