package Xa

import Ib.ConfigRef
import androidx.lifecycle.SavedStateHandle

/** A pane's view model over its configuration, saved state and first UI state; the last dependency stays a provider (SwitchingProvider case 1). */
class PaneViewModel(
    @JvmField val config: ConfigRef,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val initialState: UiStateCopy,
    @JvmField val dependency: dagger.internal.Provider<*>,
)
