package app.pane

import androidx.compose.ui.text.AnnotatedString

/** Styled text a menu row shows under its title (MenuItemRow, DeferredContent kind 1). */
class RichContent(val text: AnnotatedString)
