package app.billing

/** The billing details form's state: the values entered by field name. */
data class BillingDetailsFormState(val values: Map<String, String>)
