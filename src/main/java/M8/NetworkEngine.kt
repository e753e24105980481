package M8

/** A network engine over a response parser and a locale (app.dispatch10.DispatchFunction builds one per requester). */
class NetworkEngine(@JvmField val parser: Any?, @JvmField val locale: Any?)
