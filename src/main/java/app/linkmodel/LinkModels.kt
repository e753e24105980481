package app.linkmodel

import app.async.AsyncResult

/** The save-card line's model: the label it shows. */
class SaveCardModel(@JvmField val label: String)

/** A request for one item; its identifier is kept in the screen state once the request loaded. */
class AsyncRequest(@JvmField val identifier: String?)

/** A screen's selected identifier and the state of its request. */
data class ScreenState(val selectedId: String?, val async: AsyncResult?) {
    companion object {
        /** A copy with [selectedId] and [async]; [mask] marks the arguments the caller left out (they come as null). */
        @JvmStatic
        fun copyWith(state: ScreenState, selectedId: String?, unused1: Any?, unused2: Any?, async: AsyncResult?, mask: Int) =
            state.copy(selectedId = selectedId, async = async ?: state.async)
    }
}
