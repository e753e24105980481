package app.repository2

import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the current selection. */
class Repository {
    val selection = MutableStateFlow<Any?>(null)

    fun update(value: Any?) {
        selection.value = value
    }
}

/** Events a screen sends for its load state. */
data class LoadingAction(val isLoading: Boolean)

data class SuccessAction(val success: Boolean)

data class ErrorAction(val error: Throwable)
