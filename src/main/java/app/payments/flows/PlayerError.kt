package app.payments.flows

/**
 * The error the module code throws or reports: built from a message and its cause, or from the
 * number of a fixed case (23: the module's host context is gone).
 */
class PlayerError(message: String?, cause: Throwable?) : Exception(message, cause) {
    constructor(code: Int) : this("Module error $code", null)
}
