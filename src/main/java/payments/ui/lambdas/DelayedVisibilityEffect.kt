/*
 * Sets a shared boolean state once a call to B_2.n, which may suspend, has finished: mode 0 passes
 * 1000L and then writes false to visibleState, while any other mode passes 400L and then writes
 * true. invoke builds a fresh copy through create and runs invokeSuspend on it, so each run starts
 * at stepLabel 0 and, if it suspends, resumes at step 1 and goes straight to the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package payments.ui.lambdas

import Ni.B_2

import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.MutableState

import fields.FieldDefaults

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING", "ktlint:standard:function-naming", "LocalVariableName", "PropertyName", "ParameterName", "PrivatePropertyName", "FunctionName", "UNCHECKED_CAST")
class DelayedVisibilityEffect(@JvmField val visibleState: MutableState<Boolean>, completion: Continuation<Any?>?, @JvmField val mode: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    /**
     * Resume point of invokeSuspend; any value other than 0 or 1 makes it throw.
     */
    @JvmField
    var stepLabel = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // Any nonzero mode is copied as 1, which behaves the same because invokeSuspend only tells
        // 0 apart.
        when (mode) {
            0 -> return DelayedVisibilityEffect(visibleState, completion as Continuation<Any?>, 0)
            else -> return DelayedVisibilityEffect(visibleState, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        // p2 must be non-null; the !! throws before any copy is created.
        return (create(p1, p2!!) as DelayedVisibilityEffect).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                when (stepLabel) {
                    0 -> {
                        result.getOrThrow()
                        // Set before the call so that a resumed run enters step 1 instead of
                        // repeating the call.
                        stepLabel = 1
                        if (B_2.n(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        // Rethrows a failure delivered on resume, leaving visibleState unchanged.
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Static read; the value is not used.
                val unusedTransition: EnterTransition = TextFieldFocusState.enterTransition
                visibleState.value = false
                return Unit
            }

            else -> {
                when (stepLabel) {
                    0 -> {
                        result.getOrThrow()
                        stepLabel = 1
                        if (B_2.n(400L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Static read; the value is not used.
                val unusedItems: List<*> = FieldDefaults.items
                visibleState.value = true
                return Unit
            }
        }
    }
}
