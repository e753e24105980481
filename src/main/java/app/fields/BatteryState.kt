package app.fields

import androidx.compose.runtime.Composer

/** The field pane's status section, as its restart calls it: no caller hands it content, so it draws nothing of its own. */
@Suppress("UNUSED_PARAMETER")
fun BatteryState(changed: Int, composer: Composer) = Unit
