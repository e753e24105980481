/*
 * Adds a clickable modifier that drops rapid repeat clicks: a ClickTimestamp remembered per
 * composed instance decides, through update(), whether each click reaches onClick.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role

fun Modifier.clickableSingle(
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit
)= composed(
    inspectorInfo = NoInspectorInfo,
    factory = {
        val click = remember { ClickTimestamp() }
        clickable(
            enabled = enabled,
            role = role
        ) {
            // Ignore repeated clicks in quick succession
            if (click.update()) {
                // Runs only when update() returns true, so a false result swallows the click with
                // no feedback.
                onClick()
            }
        }
    }
)
