package app.address

import model.Address

/** What the address sheet collected: name, address, phone and the checkbox state. */
data class AddressDetails(
    val name: String? = null,
    val address: Address? = null,
    val phone: String? = null,
    val isCheckboxSelected: Boolean? = null,
)
