package app.checkout

import androidx.compose.material.Typography

/** The checkout sheet's type settings: Material's default typography. */
object CheckoutTheme {
    @JvmField
    val settings = Typography()
}
