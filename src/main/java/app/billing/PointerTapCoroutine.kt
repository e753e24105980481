/*
 * Waits for one pointer event in the main pass and calls `onTap` only if that event is a press;
 * any other event ends the call without a tap.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.billing

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

class PointerTapCoroutine(
    val onTap: () -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val event = scope.awaitPointerEvent(PointerEventPass.Main)
        if (event.type == PointerEventType.Press) onTap()
    }
}
