package tasks

/** The session task app.checkout.ServiceProvider type 6 builds for a card-added step. */
class SessionTask(
    @JvmField val flowHost: app.checkout.PaymentFlowHost?,
    @JvmField val sessionHandle: session.SessionHandle?,
    @JvmField val errorReporter: errors.ErrorReporter?,
    @JvmField val context: kotlin.coroutines.CoroutineContext?,
)
