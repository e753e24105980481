package E8

/** The two loggers app.checkout.ServiceFactory.resolveLogger chooses between: a while logging is on, b while it is off. */
object Loggers {
    @JvmField
    val a: Logger = object : Logger {}

    @JvmField
    val b: Logger = object : Logger {}
}
