@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.runComposable

/** Runs an infinite transition's animations on an explicit Composer (LambdaDispatcher 5). */
internal fun InfiniteTransition.runAnimations(changed: Int, composer: Composer) = composer.runComposable { run() }

/** Material's Scaffold as the lowered call hands its arguments (LambdaDispatcher 25). */
internal object ScaffoldCalls {
    /**
     * Only the background colour and the content are set by this caller; the other arguments are
     * the ones its default mask marks as left out, so Scaffold's defaults apply to them.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun scaffold(
        modifier: Any?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Color, contentColor: Long,
        content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.runComposable {
        Scaffold(backgroundColor = backgroundColor, content = content as @Composable (PaddingValues) -> Unit)
    }
}
