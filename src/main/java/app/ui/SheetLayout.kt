/*
 * Lays out a sheet page as a full-width column on the theme's surface, with the header fixed at
 * the top and only a nested column scrolling the content; the caller's scroll state is used when
 * one is given.
 */
@file:JvmName("SheetLayout")

package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's page on the theme's surface: the header stays on top, the content below it scrolls. */
@Composable
fun render(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier? = null,
    scrollState: ScrollState? = null,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colors.surface)) {
        header()
        // Only this inner column scrolls, so the header above it stays in view; a null scrollState
        // falls back to one remembered across recompositions.
        Column(modifier = Modifier.verticalScroll(scrollState ?: rememberScrollState())) {
            content()
        }
    }
}
