package confirmation

/** Provides the asset source a sheet controller is built with (app.checkout.DependencyFactory kind 2). */
interface AssetSourceProvider : javax.inject.Provider<Any?>

/** Provides the pane a sheet event reporter is built with (kind 3). */
interface PaneProvider : javax.inject.Provider<Any?>
