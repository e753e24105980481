package payment.element

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Where an embedded element is shown: its theme, accent colour and back handling. */
interface ElementContext : Parcelable {
    @Composable
    fun getColor(): Color

    @Composable
    fun Content(content: @Composable () -> Unit)

    /** Routes system back to onBack while show is true. */
    @Composable
    fun showBackHandler(show: Boolean, onBack: () -> Unit)

    /** Frees what the element holds once it is gone. */
    fun onClear()
}
