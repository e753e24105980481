package app.checkout

import androidx.lifecycle.SavedStateHandle

/**
 * Holds an attached [SavedStateHandle].
 */
class SavedStateHolder(val savedStateHandle: SavedStateHandle)
