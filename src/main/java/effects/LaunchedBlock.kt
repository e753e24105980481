@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package effects

import android.app.Activity
import android.content.Intent
import app.compose.lambdas.LinkViewModel
import com.stripe.android.link.LinkActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import launchers.ResultLauncher

/**
 * Effects launched with a screen, picked by kind. 8 binds the Link view model's launch requests to
 * the launcher: each request then starts the Link activity from the host activity.
 */
class LaunchedBlock(
    private val model: Any?,
    private val launcher: Any?,
    private val host: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        LaunchedBlock(model, launcher, host, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as LaunchedBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (kind) {
            8 -> {
                val activity = host as Activity
                val resultLauncher = launcher as ResultLauncher
                (model as LinkViewModel).bindLauncher { resultLauncher.launch(Intent(activity, LinkActivity::class.java)) }
            }
            else -> throw IllegalStateException("No launched block of kind $kind")
        }
        return Unit
    }
}
