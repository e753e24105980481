@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package effects

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.compose.lambdas.LinkViewModel
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.link.LinkActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import launchers.ResultLauncher

/**
 * Effects launched with a screen, picked by kind. 8 binds the Link view model's launch requests to
 * the launcher: each request then starts the Link activity from the host activity. 9 closes the manage
 * screen once its state is done: the activity reports the confirmation, finishes, and the dismissed flag is set.
 */
class LaunchedBlock(
    private val model: Any?,
    private val launcher: Any?,
    private val host: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(model: Any?, state: Any?, completion: Continuation<Any?>?, kind: Int) : this(model, state, null, completion, kind)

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
            9 -> {
                val activity = model as ManageActivity
                if (activity.l().value.done) {
                    activity.m(true)
                    activity.finish()
                    @Suppress("UNCHECKED_CAST")
                    (launcher as MutableState<Boolean>).value = true
                }
            }
            else -> throw IllegalStateException("No launched block of kind $kind")
        }
        return Unit
    }
}
