package app.pincode

/** How a field's message is shown: [formatted] wraps it in the field label string. */
class FieldConfig(val formatted: Boolean)
