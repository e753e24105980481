package app.coroutines

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** A dropdown menu's scroll effect (kind 15): after the next frame, scrolls the menu to the entry whose coordinates were recorded. */
class AccountUpdateCoroutine(
    private val scrollState: ScrollState,
    private val target: Ref.ObjectRef<LayoutCoordinates?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The entries are placed on the next frame; their coordinates are read after it.
        withFrameNanos { }
        val coordinates = target.element ?: return
        scrollState.scrollTo(coordinates.positionInParent().y.toInt())
    }
}
