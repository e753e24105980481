package sheetmodels

/** A step screen's texts. */
interface StepContent {
    val title: String
    val body: String
}

/** A step the host defines. */
data class CustomStep(override val title: String, override val body: String) : StepContent

/** The closing step. */
data class CompleteStep(override val title: String, override val body: String) : StepContent

/** An item with an icon (a drawable id; null for the default one). */
data class IconItem(val icon: Int?)

/** A payment method picked in a sheet. */
data class PaymentSelection(val id: String)
