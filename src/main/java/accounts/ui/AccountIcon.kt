/*
 * Draws a blank 24 dp square with 4 dp rounded corners, tinted with the theme's onSurface color at
 * 12% opacity.
 */
@file:JvmName("AccountIconKt")

package accounts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stands where an account's icon will be: a blank 24 dp rounded square. */
@Composable
fun AccountIconPlaceholder(modifier: Modifier) {
    // The caller's modifier comes first, so the size and background are applied after anything it
    // already sets.
    Box(modifier.size(24.dp).background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(4.dp)))
}
