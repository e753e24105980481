/*
 * Gives each part of a media event's card one shared way to draw its text. The parts differ only
 * in the Material typography style each subclass picks. Content calls style, so the subclass sets
 * the look and the base class sets the layout. Styles are read from MaterialTheme during
 * composition, so they follow the enclosing theme.
 */
package media

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** One part of a media event's card: its text in the part's own style. */
abstract class MediaEventPart(val text: String) {
    /**
     * Must be composable, since MaterialTheme.typography is read from the composition.
     */
    @Composable
    protected abstract fun style(): TextStyle

    @Composable
    fun Content(modifier: Modifier) {
        Text(text, modifier, style = style())
    }
}

/**
 * Badge and tag share overline, and footer and thumb share caption, so each pair looks alike.
 */
class MediaEventBadge(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.overline
}

class MediaEventCard(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.body1
}

class MediaEventFooter(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.caption
}

class MediaEventHeader(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.h6
}

class MediaEventIcon(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.button
}

class MediaEventLabel(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.body2
}

class MediaEventSubtype(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.subtitle2
}

class MediaEventTag(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.overline
}

class MediaEventThumb(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.caption
}

class MediaEventTitle(text: String) : MediaEventPart(text) {
    @Composable override fun style() = MaterialTheme.typography.subtitle1
}
