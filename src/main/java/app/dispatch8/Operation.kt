package app.dispatch8

/** An operation running with its value. */
data class Async(val value: Any?)

/** No operation running. */
class Idle private constructor() {
    companion object {
        @JvmField
        val instance = Idle()
    }
}
