package E8

/** The two loggers app.checkout.ServiceFactory.resolveLogger chooses between: a while logging is on, b while it is off. */
object d {
    @JvmField
    val a: e = object : e {}

    @JvmField
    val b: e = object : e {}
}
