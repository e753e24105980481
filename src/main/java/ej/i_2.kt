package ej

/** A holder whose flag c a merged lambda sets. */
class i_2 {
    @JvmField
    var c: Boolean = false
}
