package naming

/** A declaration's name. */
class ResponseEvent(@JvmField val name: String)
