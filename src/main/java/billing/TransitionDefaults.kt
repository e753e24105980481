package billing

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The content transform the animated panes share: a 300 ms fade in over a 300 ms fade out. */
object TransitionDefaults {
    val contentTransform: ContentTransform = fadeIn(tween(300)) togetherWith fadeOut(tween(300))
}
