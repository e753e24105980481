package headerui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable
import headers.HeaderStyle

/** A screen's title in the header style; shown only when showTitle is set. */
object HeaderBlock {
    @JvmStatic
    fun show(style: HeaderStyle, showTitle: Boolean, title: String, modifier: Any?, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { if (showTitle) Text(title, style = MaterialTheme.typography.h6) }
}
