package app.billing

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** Images of the payment screens. */
object BillingImages {
    /** The drawable res drawn at alignment inside modifier, through colorFilter. */
    @Composable
    @JvmStatic
    fun TintedImage(res: Int, colorFilter: ColorFilter?, alignment: Alignment, modifier: Modifier) {
        Image(painterResource(res), null, modifier, alignment, colorFilter = colorFilter)
    }
}
