package z8

import app.compose.lambdas.RouterState
import androidx.lifecycle.SavedStateHandle

/** A screen's view model over its session repository, router state, saved state and result handler (SwitchingProvider's default case); app.checkout.DependencyFactory kind 0 takes it as its event handler. */
class ScreenViewModel(
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val routerState: RouterState,
    @JvmField val savedState: SavedStateHandle,
    @JvmField val resultHandler: ResultHandler,
) : session.EventHandler
