@file:JvmName("PrimaryButtonColorValues")

package app.billing

import androidx.compose.ui.graphics.Color

/** Builds the primary button's colours from Compose colours, in the constructor's order. */
fun PrimaryButtonColors(background: Color, content: Color, disabledBackground: Color, disabledContent: Color, loading: Color): PrimaryButtonColors =
    PrimaryButtonColors(background.value.toLong(), content.value.toLong(), disabledBackground.value.toLong(), disabledContent.value.toLong(), loading.value.toLong())
