package app.dispatch8

import app.config.ResultEffect
import app.config.ViewState
import paymentoptions.ParcelableModel

/**
 * Shared setState lambda; [kind] 0 sets a [Finish] view effect, otherwise [result] is stored on a [ViewState].
 */
internal class ResultStateUpdater(private val result: ParcelableModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Kind 0 expects a DordeVikSheetNativeState and any other kind a ViewState; a
        // mismatch throws ClassCastException.
        return when (kind) {
            0 -> {
                val state = arg as DordeVikSheetNativeState
                state.copy(viewEffect = Finish(result))
            }
            else -> {
                val state = arg as ViewState
                state.copy(resultEffect = ResultEffect(result = result))
            }
        }
    }
}
