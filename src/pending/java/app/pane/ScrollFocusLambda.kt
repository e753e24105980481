/*
 * Runs one of three suspend actions on a coroutine scope, picked by the variant number stored at
 * construction. The three untyped slots and the flag are reinterpreted per variant by casts, so
 * each caller must fill them with the types that variant expects.
 */
package app.pane

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.focus.FocusRequester
import app.command.ScrollCommand
import app.dispatch.TaskRunnable
import app.dispatch2.SuspendActionLambda
import app.focus.FocusModel
import app.payments.ui.CoroutineActions
import app.repository2.ConfigSnapshot
import app.scroll.ScrollRequest
import app.ui.ScrollTarget
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs one of three suspend actions, chosen by [variant].
internal class ScrollFocusLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes the variant to 2 and places the scroll state, focus model and requester in the first,
     * second and third slots.
     */
    constructor(
        flag: Boolean,
        scrollState: ScrollState,
        focusModel: FocusModel,
        requester: FocusRequester,
    ) : this(scrollState, focusModel, flag, requester, 2)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts its slots directly, so a wrong type in a slot throws
        // ClassCastException here.
        return when (variant) {
            0 -> {
                val configHolder = first as ConfigRef
                val request = second as ScrollRequest
                val target = third as ScrollTarget
                val priority = target.priority
                val settings = request.settings
                // The gift card field takes the request's scroll position and is null when the
                // request has no settings.
                val snapshot = ConfigSnapshot(
                    currentMethod = configHolder.holder.currentMethod,
                    savedGiftCard = settings?.scrollPosition,
                    dispatcher = configHolder.holder.dispatcher
                )
                // The command runs on the holder's own dispatcher, and its result becomes this
                // call's return value.
                withContext(configHolder.holder.dispatcher, ScrollCommand(snapshot, flag, priority, null))
            }

            1 -> {
                val priority = second as Context
                val blocking = third as TaskRunnable
                // The IO step finishes before the main-thread action starts, because each
                // withContext suspends until its block completes.
                withContext(Dispatchers.IO, CoroutineActions(priority, flag, null, 4))
                val action = SuspendActionLambda(blocking, null, 12)
                withContext(Dispatchers.Main, action)
                Unit
            }

            else -> {
                // With the flag off, nothing scrolls and no focus is requested.
                if (!flag) return Unit
                val scrollState = first as ScrollState
                val callback = second as FocusModel
                val requester = third as FocusRequester
                // Scroll all the way to the end.
                scrollState.animateScrollBy(
                    Float.MAX_VALUE,
                    tween()
                )
                // The requester is called only after the scroll animation has finished, because
                // animateScrollBy suspends until then.
                if (Ki.p.z0(callback.input.text)) {
                    FocusRequester.a(requester)
                }
            }
        }
    }
}
