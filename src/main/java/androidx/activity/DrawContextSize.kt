@file:JvmName("DrawContextSize")

package androidx.activity

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Sets a draw context's size from its packed value: Java can't call the value-class setter. */
fun set(drawContext: DrawContext, size: Long) {
    drawContext.size = Size(size)
}
