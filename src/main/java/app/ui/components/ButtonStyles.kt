@file:JvmName("ButtonStyles")

package app.ui.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** Button colours from packed colours, on an explicit Composer (the styles' Java calls). */
fun colors(
    background: Long, content: Long, disabledBackground: Long, disabledContent: Long,
    composer: Composer, changed: Int, default: Int,
): ButtonColors = composer.runComposable {
    ButtonDefaults.buttonColors(
        backgroundColor = Color(background.toULong()),
        contentColor = Color(content.toULong()),
        disabledBackgroundColor = Color(disabledBackground.toULong()),
        disabledContentColor = Color(disabledContent.toULong()),
    )
}

/** A packed colour with the given alpha; the mask says only alpha is set. */
fun copyAlpha(mask: Int, color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Button elevations in dp; each bit of default leaves one value at its default. */
fun elevation(
    defaultElevation: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float,
    composer: Composer, changed: Int, default: Int,
): ButtonElevation = composer.runComposable {
    val d = ButtonDefaults.elevation()
    if (default and 31 == 31) d else ButtonDefaults.elevation(
        defaultElevation.dp, pressed.dp, disabled.dp, hovered.dp, focused.dp,
    )
}
