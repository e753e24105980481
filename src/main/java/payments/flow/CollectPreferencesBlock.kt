package payments.flow

/** Receives the document or media URIs a picker returned. */
fun interface UriHandler {
    fun handle(uris: List<*>)
}

/** Hands picked URIs, one or several, to its handler. */
class CollectPreferencesBlock(val handler: UriHandler)
