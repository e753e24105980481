package start

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.awaitCancellation

/** The infinite-animation policy Screens gives each window: an infinite animation (a spinner) never runs. */
object PausedAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
}
