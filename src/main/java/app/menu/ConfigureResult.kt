package app.menu

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/** The configure result's image parts (placeholder until area of app.menu is built). */
object ConfigureResult {
    /** The Link button's content padding at its sides and top and bottom, in dp. */
    @JvmField
    val horizontalPadding = 16f

    @JvmField
    val verticalPadding = 8f

    /** The result image resId. */
    @JvmStatic
    @Composable
    fun ResultImage(resId: Int) {
        Image(painterResource(resId), null)
    }

    /** The default result (placeholder: draws nothing). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DefaultResult(changed: Int, composer: Composer) {
    }
}
