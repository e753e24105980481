package dispatch

/** Receives a finished network request. */
interface AutocompleteEvent {
    fun onNetworkResult(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<Any?, Any?>?)
}

/** Handles a finished network request. */
fun interface NetworkResultHandler {
    fun handleNetworkResult(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<Any?, Any?>?)
}

/** The sign-in module a finished sign-in task goes to. */
class SigninTaskHolder(@JvmField val module: Any?)
