package connections

/** The bank-connection sheet's shared instance, which a supplier hands out. */
class Sheet private constructor() {
    companion object {
        @JvmField
        val INSTANCE = Sheet()
    }
}
