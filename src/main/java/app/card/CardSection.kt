package app.card

import androidx.compose.runtime.Composer

/** The card pane's section, as its restart calls it: no caller hands it content, so it draws nothing of its own. */
@Suppress("UNUSED_PARAMETER")
fun CardSection(changed: Int, composer: Composer) = Unit
