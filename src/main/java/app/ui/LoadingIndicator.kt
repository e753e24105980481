@file:JvmName("LoadingIndicatorKt")

package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small spinner in color (a packed colour), laid out by modifier. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Long) {
    CircularProgressIndicator(modifier.size(24.dp), Color(color.toULong()), 2.dp)
}
