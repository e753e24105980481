package app.requests

import app.params.RequestParams
import app.service.RequestOptions
import javax.inject.Provider

/** Runs requests. */
fun interface RequestService {
    suspend fun execute(params: RequestParams, options: RequestOptions, callback: RequestCallback): Any?
}

/** Starts requests through the service its provider gives. */
class RequestLauncher(val serviceProvider: Provider<RequestService>) {
    val results = mutableListOf<Any?>()
}

/** A request's callback; kind 1 keeps each result on its launcher. */
class RequestCallback(private val launcher: RequestLauncher, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        launcher.results += result
    }
}
