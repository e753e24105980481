package app.pincode

/** A masked text field's state and its configuration (c). */
class MaskedFieldState(@JvmField val c: Config) {
    /** The field's mask (c): '#' stands for one typed character, anything else is shown as is. */
    class Config(@JvmField val c: String?)
}
