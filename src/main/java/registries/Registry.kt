package registries

/** Keeps registered callbacks in order. */
class Registry {
    @JvmField val callbacks = ArrayList<registrations.RegistrationCallback>()

    fun register(callback: registrations.RegistrationCallback) {
        callbacks.add(callback)
    }
}
