package store

/** The tap-to-add manager's own state store. */
class StateStore

object StateStoreFactory {
    @JvmStatic
    fun create(): StateStore = StateStore()
}
