package mediaevents

/** The events a media wrapper's dispatcher takes; `app.dispatch11.SwitchSupplier`'s last kind sends DEFAULT. */
enum class MediaEvent { DEFAULT }

/** Takes media events. */
fun interface MediaEventDispatcher {
    fun dispatch(event: MediaEvent)
}

/** Wraps the dispatcher that `app.dispatch11.SwitchSupplier`'s last kind hands the default event to. */
class MediaEventSubtype(@JvmField val dispatcher: MediaEventDispatcher)
