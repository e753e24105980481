package app.pincode

/** One field of a field group; it can be hidden by its identifier. */
interface FieldOption : FieldSource
