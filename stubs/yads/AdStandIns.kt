// Stands in for the ad SDK's listeners and list helpers that ScreenLambda kinds 15-20 call (ad SDKs are
// not served). Plain: they keep what they are handed (events by name, the latest list) and run the
// given action; no ad is loaded, sent or shown.
package yads

/** An ad response's id. */
class ResponseInfo(@JvmField val responseId: String?)

/** An ad in a list, known by its id. */
class AdItem(@JvmField val id: String)

/** The ad view host: the errors handed to it. */
open class Host {
    @JvmField val errors = ArrayList<Exception>()
}

object ErrorDispatcher {
    /** Hands the error to the host, then runs the action. */
    @JvmStatic
    fun dispatch(host: Host, error: Exception, action: () -> Unit): Any {
        host.errors.add(error)
        action()
        return Unit
    }
}

/** Keeps the names of the events it is handed. */
open class EventRecorder {
    @JvmField val events = ArrayList<String>()

    protected fun record(event: String): Any {
        events.add(event)
        return Unit
    }
}

class EventTracker : EventRecorder() {
    companion object {
        @JvmStatic
        fun track(tracker: EventTracker, event: String, info: ResponseInfo): Any = tracker.record(event)
    }
}

class EventLogger : EventRecorder() {
    companion object {
        @JvmStatic
        fun log(logger: EventLogger, event: String, info: ResponseInfo): Any = logger.record(event)
    }
}

class EventSender : EventRecorder() {
    companion object {
        @JvmStatic
        fun send(sender: EventSender, event: String, info: ResponseInfo): Any = sender.record(event)
    }
}

/** Tells whether two ads are the same item (same id). */
class AdItemComparer {
    companion object {
        @JvmStatic
        fun compare(comparer: AdItemComparer, first: AdItem, second: AdItem): Any = first.id == second.id
    }
}

/** Keeps the latest list it is handed. */
class ListDiffer {
    @JvmField var current: List<*> = emptyList<Any>()

    companion object {
        @JvmStatic
        fun diff(differ: ListDiffer, old: List<*>, new: List<*>): Any {
            differ.current = new
            return Unit
        }
    }
}
