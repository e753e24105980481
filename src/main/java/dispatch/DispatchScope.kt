package dispatch

/** The scope a dispatched block runs against: the name of the work it belongs to. */
open class DispatchScope(val name: String)
