package presentation.state

import androidx.compose.runtime.Composer

/** The presented pane's section, as its restart calls it: no caller hands it content, so it draws nothing of its own. */
@Suppress("UNUSED_PARAMETER")
fun StateSection(changed: Int, composer: Composer) = Unit
