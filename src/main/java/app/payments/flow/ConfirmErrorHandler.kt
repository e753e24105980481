/*
 * Reports a JavaScript bridge error from the confirmation challenge as a coroutine body. It logs
 * the error's message through the screen model's analytics, then stores the exception in the
 * model's error holder. create builds a fresh copy bound to a new continuation, and invoke runs
 * that copy's body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.payments.flow

import app.confirm.ChallengeScreenModel
import app.confirm.JsBridgeException

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

/** Ends the challenge with the page's error: logs it and hands it to the screen model's outcome. */
@Suppress("UNCHECKED_CAST")
class ConfirmErrorHandler(@JvmField val model: ChallengeScreenModel, @JvmField val error: JsBridgeException, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        ConfirmErrorHandler(model, error, completion as Continuation<Any?>, kind)

    /**
     * The p2!! makes a null continuation fail with a NullPointerException before any logging.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? =
        (create(p1, p2!!) as ConfirmErrorHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, so nothing is logged or stored.
        result.getOrThrow()
        model.analytics.log("Intent confirmation challenge error: " + error.message)
        model.error.value = error
        return Unit
    }
}
