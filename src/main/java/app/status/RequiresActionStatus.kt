package app.status

/** An intent status saying the customer still has to act (3-D Secure or similar) before it completes. */
object RequiresActionStatus
