package broadcast

/** A broadcast no receiver could take. */
class BroadcastException(message: String) : Exception(message)
