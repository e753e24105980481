package app.loading

import androidx.lifecycle.ViewModel
import app.compose.LoadState
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A timed loading screen: how long it waits, its message, its state and whether its details are
 * shown.
 */
data class LoadingModel(val duration: Duration, val message: Int, val state: LoadState?, val showDetails: Boolean) {
    companion object {
        /** A copy; each set bit of mask keeps that field (duration, message, state, showDetails in bit order). */
        fun copy(model: LoadingModel, durationMillis: Long, state: LoadState?, showDetails: Boolean, mask: Int) = LoadingModel(
            if (mask and 1 != 0) model.duration else Duration.parse("${durationMillis}ms"),
            model.message,
            if (mask and 4 != 0) model.state else state,
            if (mask and 8 != 0) model.showDetails else showDetails,
        )
    }
}

/** The loading screen's view model; retry runs onRetry. */
class LoadingViewModel(initial: LoadingModel, private val onRetry: () -> Unit) : ViewModel() {
    val state = MutableStateFlow(initial)

    fun retry() = onRetry()
}
