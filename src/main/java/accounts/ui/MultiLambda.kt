package accounts.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The nav host's transitions by kind: 18 its size transform, 19 the enter transition, 20 the exit transition (fades). */
class MultiLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as AnimatedContentTransitionScope<*>
        return when (kind) {
            18 -> SizeTransform(clip = false)
            19 -> fadeIn()
            20 -> fadeOut()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
