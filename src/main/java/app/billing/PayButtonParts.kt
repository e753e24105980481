package app.billing

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The Google Pay button's theme (Play services' button theme value). */
enum class ConfigureSuccess(val value: Int) { Dark(1), Light(2) }

/** The Google Pay button's type (Play services' button type value). */
enum class ConfigureOutcome(val value: Int) { Buy(1), Book(2), Checkout(3), Donate(4), Order(5), Pay(6), Subscribe(7), Plain(8) }

/** The Google Pay button's height and least height. */
data class PayButtonDimensions(val height: Dp, val minHeight: Dp?)

/** The pay button's height and least height: Google Pay's 48dp. */
@Composable
fun payButtonDimensions(): PayButtonDimensions = PayButtonDimensions(48.dp, 48.dp)

/** Builds the pay button for a context in the given theme, type, height and payment methods. */
class ServiceHolder(
    private val theme: ConfigureSuccess,
    private val outcome: ConfigureOutcome,
    private val heightPx: Int,
    private val json: String,
) : (Context) -> H4.b_2 {
    override fun invoke(context: Context): H4.b_2 = H4.b_2(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        initialize(theme.value, outcome.value, heightPx, json)
    }
}
