package app.payments.flows

/**
 * The app's error for a step that could not be carried out: made with a message and its cause,
 * or with only the numeric kind its caller names.
 */
open class PlayerError : Exception {
    val kind: Int

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        kind = 0
    }

    constructor(kind: Int) : super("Error of kind $kind") {
        this.kind = kind
    }
}
