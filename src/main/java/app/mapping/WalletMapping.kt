package app.mapping

import app.session.WalletOption

/** A wallet option as the checkout shows it. */
data class ShownOption(val id: String, val label: String)

object WalletMapping {
    fun toOption(option: WalletOption): ShownOption = ShownOption(option.id, "${option.brand} •••• ${option.last4}")
}
