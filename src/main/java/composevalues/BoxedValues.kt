@file:JvmName("BoxedValues")

package composevalues

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.IntOffset

/** Java's way to build Compose value-class objects whose constructors take packed values. */
fun solidColor(argb: Int): SolidColor = SolidColor(Color(argb))

fun intOffset(packed: Long): IntOffset = IntOffset(packed)
