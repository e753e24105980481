package app.paymentsheet.coroutines

/** Provides the image downloader a sheet controller is built with (app.checkout.DependencyFactory kind 2). */
interface DownloaderProvider : javax.inject.Provider<Any?>

/** Provides the label a sheet event reporter is built with (kind 3). */
interface LabelProvider : javax.inject.Provider<Any?>

/** The Link configuration a payment element launcher is built with (kind 1). */
interface LinkConfig
