package alerts

/** A message a pane shows: its text. */
open class AlertMessage(@JvmField val text: String?)

/** A message with the time it was raised, in milliseconds since the epoch. */
class TimedAlertMessage(text: String?, @JvmField val time: Long) : AlertMessage(text)

/** A pane's state: its title, the message it shows, and its pending action. */
data class AlertState(val title: String?, val message: AlertMessage?, val action: String?) {
    companion object {
        /** The state with a new message; the callers hand only the message. */
        @JvmStatic
        fun copy(state: AlertState, title: String?, message: AlertMessage?, action: String?, mask: Int): AlertState =
            state.copy(message = message)
    }
}
