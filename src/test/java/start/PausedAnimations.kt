package start

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation

/** Starts a screen whose infinite animations (spinners) wait for ever, so Screens.settle() returns. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
object PausedAnimations {
    private val paused = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @JvmStatic
    fun <T> run(start: () -> T): T = WindowRecomposerPolicy.withFactory({ view -> view.createLifecycleAwareWindowRecomposer(paused) }, start)
}
