/*
 * Performs a long-press haptic feedback and then sets a shared Ref.BooleanRef to true, as a
 * two-argument suspend lambda with no suspension point, so invokeSuspend finishes in one pass.
 * invoke builds a fresh copy through create and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package payments.ui.lambdas

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING", "ktlint:standard:function-naming", "LocalVariableName", "PropertyName", "ParameterName", "PrivatePropertyName", "FunctionName", "UNCHECKED_CAST")
class HapticFeedbackEffect(@JvmField val hapticFeedback: HapticFeedback, @JvmField val triggered: Ref.BooleanRef, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return HapticFeedbackEffect(hapticFeedback, triggered, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2!!) as HapticFeedbackEffect).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any feedback is performed.
        result.getOrThrow()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // Set only after performHapticFeedback returns, so a throw there leaves the flag as it
        // was; the holder is shared, so the code that created it sees the change.
        triggered.element = true
        return Unit
    }
}
