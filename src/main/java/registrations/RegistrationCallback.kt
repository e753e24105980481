package registrations

/** A callback registered for an owner (kind 1: a state holder's wrapper). */
class RegistrationCallback(@JvmField val owner: Any?, @JvmField val kind: Int)
