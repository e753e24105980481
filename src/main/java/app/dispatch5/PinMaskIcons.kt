package app.dispatch5

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.android.R

/** The icon PinMaskLambda's icon button shows: the close icon, in the button's content colour. */
object PinMaskIcons {
    @JvmField
    val content: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close_icon), null) }
}
