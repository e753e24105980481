@file:JvmName("Ui3Content")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/* The Compose content of NavigationEffectBlock's Java composables; a colour is its packed long. */

/** A backdrop filled with backgroundColor; what is drawn inside takes contentColor. */
@Composable
fun Background(modifier: Modifier, backgroundColor: Long, contentColor: Long) {
    CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
        Box(modifier.background(Color(backgroundColor.toULong())))
    }
}

/** The items as texts in a column, spacing dp apart. */
@Composable
fun Items(items: List<*>, spacing: Float) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        items.forEach { Text(it.toString()) }
    }
}
