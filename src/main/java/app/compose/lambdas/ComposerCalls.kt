package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable code on a Composer handed over explicitly, as the lowered lambda bodies of this
 * app call composables: once compiled, a composable lambda is a (Composer, changed) function.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.runComposable(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** A context menu's items drawn with the given colours, on an explicit Composer. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun androidx.compose.foundation.contextmenu.ContextMenuScope.Content(
    colors: androidx.compose.foundation.contextmenu.ContextMenuColors,
    composer: Composer,
    changed: Int,
) = composer.runComposable { Content(colors) }
