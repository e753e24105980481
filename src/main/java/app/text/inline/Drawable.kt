/*
 * Carries a drawable id, an Int content description and an optional color filter.
 */
package app.text.inline

import androidx.compose.ui.graphics.ColorFilter

data class Drawable(
    val id: Int,
    override val contentDescription: Int,
    val colorFilter: ColorFilter?,
) : DrawableBase()
