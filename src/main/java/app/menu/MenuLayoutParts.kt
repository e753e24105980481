@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** Composition locals of the window's size; none is provided unless a host sets it. */
object WindowSizeLocals {
    @JvmField
    val LocalWindowSize = compositionLocalOf<DpSize?> { null }
}

/**
 * ScreenHeightBox's constrained content: a full-width box whose height is the given share of the
 * screen height (screenHeightDp dp), holding the content.
 */
internal class BoxWithConstraintsContent(
    private val screenHeightDp: Int,
    private val height: Float,
    private val content: ComposableLambdaImpl,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        composer.runComposable {
            Box(Modifier.fillMaxWidth().height((screenHeightDp * height).dp)) { content.invoke(this, currentComposer, 6) }
        }
    }
}
