package I8

import kotlin.coroutines.CoroutineContext

/** A shrunk Dagger factory of the payment SDK's coroutine context (app.checkout.ServiceFactory kind 0): a(d_3) hands on the context its module holds. */
class CoroutineContextFactory(@JvmField val d_3: CoroutineContext) {
    companion object {
        @JvmStatic
        fun a(context: CoroutineContext): CoroutineContext = context
    }
}
