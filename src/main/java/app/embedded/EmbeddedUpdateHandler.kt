package app.embedded

import app.confirmation.ConfirmationArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** What configuring the embedded element gave: loaded, or failed with an error. */
sealed interface EmbeddedConfigResult

class EmbeddedConfigLoaded(val configuration: Any?) : EmbeddedConfigResult

class EmbeddedConfigFailed(val error: Throwable) : EmbeddedConfigResult

/** The confirmation result reported when the element can't confirm. */
class ConfirmationFailed(val error: Throwable)

/**
 * The embedded element's side of the React Native view: configures the element, confirms the
 * current selection, and holds that selection.
 */
class EmbeddedUpdateHandler(
    private val configurator: suspend (Any?, Any?) -> EmbeddedConfigResult,
    val confirmationHelper: ConfirmationHelper,
    val selectionHolder: SelectionHolder,
) {
    /** The selection as it changes. */
    val updates get() = selectionHolder.selection

    suspend fun configure(intentConfiguration: Any?, elementConfiguration: Any?): EmbeddedConfigResult =
        configurator(intentConfiguration, elementConfiguration)

    class SelectionHolder(initial: Any?) {
        val selection = MutableStateFlow(initial)

        fun update(value: Any?) {
            selection.value = value
        }
    }

    /** The element's state: its selection, configuration and the metadata confirmation needs. */
    class State(val selection: Any?, val configuration: Any?, val metadata: Metadata)

    class Metadata(val linkState: LinkState?, val options: Any?)

    class LinkState(val configuration: Any?)

    class StateHolder(initial: State?) {
        private val state = MutableStateFlow(initial)

        fun current(): State? = state.value
    }

    class Starter(val scope: CoroutineScope, private val block: suspend (ConfirmationArgs) -> Unit) {
        suspend fun start(args: ConfirmationArgs) = block(args)
    }

    fun interface ResultCallback {
        fun onResult(result: Any?)
    }

    class ConfirmationHelper(val stateHolder: StateHolder, val starter: Starter, val resultCallback: ResultCallback)
}
