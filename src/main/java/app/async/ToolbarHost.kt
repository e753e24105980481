package app.async

import bundles.BundleLauncher

/** A toolbar's host and the state it updates. */
class ToolbarHost(val updateState: UpdateState)

/** The launcher the toolbar currently uses. */
class UpdateState {
    var currentLauncher: BundleLauncher? = null
}
