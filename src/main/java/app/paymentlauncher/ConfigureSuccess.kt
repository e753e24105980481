package app.paymentlauncher

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The payment launcher's view model, written from its callers: it keeps the latest result (an
 * ErrorResult when confirmation failed) and the extras that came with it.
 */
class ConfigureSuccess : ViewModel() {
    val result = MutableStateFlow<Any?>(null)
    var extras: Map<*, *>? = null

    fun updateState(result: Any, detail: Any?, extras: Map<*, *>?) {
        this.extras = extras
        this.result.value = result
    }

    companion object {
        /** updateState with defaulted arguments: bit 2 of mask leaves detail unset. */
        @JvmStatic
        fun `updateState$default`(viewModel: ConfigureSuccess, result: Any, detail: Any?, extras: Map<*, *>?, mask: Int) =
            viewModel.updateState(result, if (mask and 2 != 0) null else detail, extras)
    }
}
