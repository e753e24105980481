package phone

/** A phone number as typed, and whether it is taken as complete. */
data class PhoneEntry(val value: String?, val complete: Boolean)
