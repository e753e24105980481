package app.billing

import androidx.compose.runtime.Composer

/** Fixed sizes of the themed buttons, in dp. */
class ButtonSizes(@JvmField val minButtonHeight: Float)

/** The sizes the themed buttons read. */
object IconUtils {
    private val defaults = ButtonSizes(48f)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sizes(composer: Composer): ButtonSizes = defaults
}
