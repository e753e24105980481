package app.form

import kotlinx.coroutines.flow.MutableStateFlow

data class FormLoadingState(val isLoading: Boolean = false)

/** A form's view model holding whether it is loading. */
class FormViewModel {
    val mutableState = MutableStateFlow(FormLoadingState())
}
