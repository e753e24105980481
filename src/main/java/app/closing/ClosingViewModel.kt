package app.closing

import app.navigation.PaneNavigator

/** The closing pane's view model; SuspendActionLambda kind 22 skips on from it. */
class ClosingViewModel(val navigationManager: PaneNavigator) {
    companion object {
        const val PANE = "closing"
    }
}
