package challenge

/** The challenge coordinator app.checkout.ServiceProvider type 11 builds. */
class ChallengeCoordinator(
    @JvmField val dataStore: data.DataStore?,
    @JvmField val enabled: Boolean,
    @JvmField val callback: Function0<*>?,
    @JvmField val set: Set<*>?,
)
