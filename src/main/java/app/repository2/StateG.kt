package app.repository2

/** Holds the account registry the account captions read. */
class StateG(val registry: Registry) {
    /** Account display names by account id. */
    class Registry(private val names: Map<String, String>) {
        fun find(id: String): String? = names[id]
    }
}
