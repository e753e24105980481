/*
 * Holds one of three kinds of button content, chosen by which constructor built it. The
 * constructors record `kind` and store their arguments in the shared untyped fields `srcRecord`
 * and `key`. The `invoke` method dispatches on `kind` and casts those fields back to the types
 * that constructor stored. Kind 0 draws a labeled, colored box, kind 1 hands off to
 * `ActionButton`, and kind 2 hands off to `InputField`. The companion `render` builds a kind 0
 * instance and invokes it at once.
 */
package app.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fields.InputFieldState
import app.input.InputField
import app.theme.LocalThemeColors
import app.theme.ThemeDefaults
import app.theme.resolveBackgroundColor
import app.theme.resolveTextColor
import java.util.Locale

class ButtonContent {

    /**
     * Only the constructors set this, to 0, 1 or 2; in `invoke`, any value other than 0 or 1 takes
     * the `InputField` branch.
     */
    val kind: Int

    val mode: Boolean

    val srcRecord: Any?

    val key: Any?

    val size: Boolean

    /**
     * Kind 2 keeps the field state in `srcRecord` and the focus requester in `key` for
     * `InputField`.
     */
    constructor(srcRecord: InputFieldState, mode: Boolean, size: Boolean, key: FocusRequester, changed: Int) {
        kind = 2
        this.srcRecord = srcRecord
        this.mode = mode
        this.size = size
        this.key = key
    }

    /**
     * Kind 0 keeps the modifier in `srcRecord` and the label text in `key`.
     */
    constructor(mode: Boolean, srcRecord: Modifier, size: Boolean, key: String) {
        kind = 0
        this.mode = mode
        this.srcRecord = srcRecord
        this.size = size
        this.key = key
    }

    /**
     * Kind 1 keeps the click callback in `srcRecord` and the text in `key` for `ActionButton`.
     */
    constructor(mode: Boolean, size: Boolean, srcRecord: () -> Unit, key: String, changed: Int) {
        kind = 1
        this.mode = mode
        this.size = size
        this.srcRecord = srcRecord
        this.key = key
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each branch's casts match what that kind's constructor stored; a mismatch would throw
        // `ClassCastException`.
        when (kind) {
            0 -> {
                val modifier = srcRecord as Modifier
                val text = key as String
                // When `mode` is true, both colors are resolved from the platform style through
                // the current context; otherwise the theme's primary and onPrimary colors are
                // used.
                val background = if (mode) {
                    Color(resolveBackgroundColor(ThemeDefaults.platformStyle, LocalContext.current))
                } else {
                    LocalThemeColors.current.primary
                }
                val textColor = if (mode) {
                    Color(resolveTextColor(ThemeDefaults.platformStyle, LocalContext.current))
                } else {
                    LocalThemeColors.current.onPrimary
                }
                Box(
                    modifier
                        .background(background, MaterialTheme.shapes.medium)
                        .padding(horizontal = if (size) 4.dp else 6.dp, vertical = if (size) 0.dp else 4.dp)
                ) {
                    val label = if (mode) {
                        val locale = LocalContext.current.resources.configuration.locales.get(0)
                        // The prefix is only added for English
                        if (locale.language == Locale.ENGLISH.language) "Get $text" else text
                    } else {
                        // Outside `mode`, the label is a string resource formatted with `text` as
                        // its argument.
                        stringResource(2131952524, text)
                    }
                    Text(
                        label,
                        color = textColor,
                        style = MaterialTheme.typography.caption.copy(fontSize = ThemeDefaults.buttonTypography.fontSize)
                    )
                }
            }
            1 -> ActionButton(mode, size, srcRecord as () -> Unit, key as String)
            else -> InputField(srcRecord as InputFieldState, mode, size, key as FocusRequester)
        }
    }

    companion object {
        /** Kind 0's label, [label]'s string when given, else [text]; [size] is not drawn. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        @Composable
        fun render(label: Int?, text: String, size: Long, modifier: Modifier = Modifier, textRes: Boolean, loading: Boolean) {
            // `textRes` becomes `mode` and `loading` becomes `size` of the kind 0 content; a
            // non-null `label` resource replaces `text`.
            ButtonContent(textRes, modifier, loading, if (label != null) stringResource(label) else text)()
        }
    }
}
