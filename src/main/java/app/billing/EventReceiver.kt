package app.billing

/** Takes the events of a loading screen. */
fun interface EventReceiver {
    fun receive(event: LoadedEvent)
}

/** The screen's content finished loading. */
enum class LoadedEvent { Loaded }
