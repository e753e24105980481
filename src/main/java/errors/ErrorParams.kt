package errors

import exceptions.WrappedException

/** An error report's parameters taken from its exception. */
object ErrorParams {
    /** The parameter names the SDK reads from an exception are in no file, so none are taken. */
    fun fromException(exception: WrappedException): Map<String, String> = emptyMap()
}
