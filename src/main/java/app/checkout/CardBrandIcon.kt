package app.checkout

import Ba.CardBrand
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The card's brand icon (when the brand has one) beside text. */
@Composable
fun CardBrandIcon(brand: CardBrand, text: String) {
    Row {
        if (brand.icon != 0) Image(painterResource(brand.icon), brand.code)
        Text(text)
    }
}
