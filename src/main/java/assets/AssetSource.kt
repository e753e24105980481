package assets

/** The asset source a sheet controller is built with (app.checkout.DependencyFactory kind 2). */
interface AssetSource
