package registry

/** A registry entry's type, by its kind. */
data class EntryType(val kind: String)

/** The registered entries; no file names any, so there are none. */
enum class EntryRegistry(private val type: EntryType) {
    ;

    fun getType(): EntryType = type
}
