package app.billing

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.compose.lambdas.runComposable

/** The card edit form's state is the card details state. */
typealias CardEditState = CardDetailsState

val CardDetailsState.selectedBrand: DiscoverReadersCall get() = selectedCardBrand
val CardDetailsState.canChangeBrand: Boolean get() = shouldShowCardBrandDropdown
val CardDetailsState.availableBrands: Any get() = availableNetworks
val CardDetailsState.expiryState: ExpiryDateState get() = expiryDateState

/** The saved card the edit form shows: its (masked) number and security code. */
data class CardSummary(val number: String, val securityCode: String)

/** Kind 0: writes a measured height, in dp, into [height] (the expiry row's height, which sizes its divider). */
class MeasuredHeightUpdater(private val height: MutableState<Dp>, val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.value = (size.height / Resources.getSystem().displayMetrics.density).dp
    }
}

/** Material's Divider on an explicit Composer; defaults bit 2 gives the 1 dp thickness, bit 3 no indent. */
@Suppress("UNUSED_PARAMETER")
fun dividerLine(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        Divider(modifier ?: Modifier, color, if (defaults and 4 != 0) 1.dp else thickness.dp, if (defaults and 8 != 0) 0.dp else startIndent.dp)
    }

/** [modifier] at a width of [width] dp. */
fun widthOf(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** The card edit form's cells, on an explicit Composer. */
object CardDetailsUiKt {
    /**
     * The number row: the number and the selected brand; when the brand may change, the brand opens
     * a menu of [brands] and a choice goes to [onBrandChange].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun cardNumberRow(
        number: String, brand: DiscoverReadersCall, brands: List<*>, canChangeBrand: Boolean, flags: Int,
        onBrandChange: kotlin.jvm.functions.Function1<Any?, Unit>, isFirstRow: Boolean, composer: Composer, changed: Int,
    ) = composer.runComposable {
        var expanded by remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(number, Modifier.weight(1f).padding(vertical = 16.dp))
            Box {
                if (canChangeBrand) {
                    TextButton(onClick = { expanded = true }) { Text(brand.displayName) }
                } else {
                    Text(brand.displayName)
                }
                DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
                    for (choice in brands) {
                        DropdownMenuItem(onClick = { expanded = false; onBrandChange(choice) }) {
                            Text((choice as DiscoverReadersCall).displayName)
                        }
                    }
                }
            }
        }
    }

    /** The security code cell: the saved code as shown, not editable. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun securityCodeCell(securityCode: String, modifier: Modifier, composer: Composer, changed: Int) =
        composer.runComposable { Text(securityCode, modifier.padding(16.dp)) }
}

/** The expiry date cell, on an explicit Composer. */
object ExpiryDateFieldKt {
    /** The expiry text field, editable when its state allows, marked as an error when [flagged]; edits go to [onValueChange]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun expiryDateField(
        modifier: Modifier, state: ExpiryDateState, flagged: Boolean, onValueChange: kotlin.jvm.functions.Function1<Any?, Unit>, label: String?,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        TextField(state.text, { onValueChange(it) }, modifier, enabled = state.enabled, isError = flagged, label = { Text(label ?: "MM / YY") })
    }
}
