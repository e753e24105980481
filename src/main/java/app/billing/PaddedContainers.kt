/*
 * Draws caller content inside padding in a tappable box, on an explicit Composer within a restart
 * group. It then gives the group's scope a ComposeCallWrapper that holds the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("PaddedContainers")

package app.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.runComposable

/**
 * [content] inside [padding]; a tap runs [onClick] while [enabled] and [clickable] hold, [visible]
 * false leaves the box empty. ComposeCallWrapper kind 0 restarts it.
 */
fun paddedContainer(
    enabled: Boolean, clickable: Boolean, visible: Boolean, onClick: () -> Unit, padding: PaddingValuesImpl,
    modifier: Modifier, content: ComposableLambdaImpl, composer: Composer, changed: Int,
) {
    val c = composer.startRestartGroup(-283916434)
    c.runComposable {
        // Taps count only when both flags hold. Padding is applied after clickable, so the padded
        // margin is tappable too.
        Box(modifier.clickable(enabled = enabled && clickable, onClick = onClick).padding(padding)) {
            // When the content is hidden, the box keeps its padding and its click handling.
            if (visible) content.invoke(currentComposer, 0)
        }
    }
    c.endRestartGroup()?.updateScope(
        ComposeCallWrapper(enabled, clickable, visible, onClick, padding, modifier, content, changed) as (Composer, Int) -> Unit,
    )
}
