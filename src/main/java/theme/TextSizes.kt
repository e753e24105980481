package theme

import androidx.compose.ui.unit.sp

/** Text sizes of the checkout screens. */
object TextSizes {
    /** The result screen's texts. */
    val resultText = 18.sp
}
