package app.screen

import androidx.compose.runtime.Composer

/** The screen's section, as its restart calls it: no caller hands it content, so it draws nothing of its own. */
@Suppress("UNUSED_PARAMETER")
fun ScreenSection(changed: Int, composer: Composer) = Unit
