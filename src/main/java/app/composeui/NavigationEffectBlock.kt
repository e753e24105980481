@file:JvmName("NavigationEffectBlock")

package app.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stands where a screen's header will be: a blank bar of a title's height. */
@Composable
fun Header(modifier: Modifier) {
    Bar(modifier, 24.dp)
}

/** Stands where a screen's footer will be: a blank bar of a line of small print's height. */
@Composable
fun Footer(modifier: Modifier) {
    Bar(modifier, 16.dp)
}

@Composable
private fun Bar(modifier: Modifier, height: Dp) {
    Box(modifier.fillMaxWidth().height(height).background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(4.dp)))
}
