@file:JvmName("ColorFilters")

package app.dispatch5

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** ColorFilter.tint(color) for Java, the colour packed. */
fun tint(color: Long): BlendModeColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode.SrcIn)
