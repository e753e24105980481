package fields

/** Shared defaults of the payment forms' fields; items is the default (empty) list of entries. */
object FieldDefaults {
    @JvmField
    val items: List<*> = emptyList<Any?>()
}
