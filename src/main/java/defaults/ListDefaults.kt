package defaults

import androidx.compose.ui.graphics.Color

/** The look of a plain list: its rows' text colour. */
class ListDefaults(val textColor: Color) {
    companion object {
        @JvmField val DEFAULT = ListDefaults(Color.Unspecified)
    }
}
