package app.compose

import app.checkout.CheckoutStateHolder
import app.link.LinkInput
import elements.MetadataTag

/** Builds the confirmation interactor of a tap-to-add card (TapToAddController, ConfirmationView). */
fun interface ComposeHost {
    fun createInteractor(paymentMethod: MetadataTag, linkInput: LinkInput?, flag: Boolean): CheckoutStateHolder
}
