package payments

/** The reporter a tap-to-add part is built with (app.checkout.ServiceProvider type 1). */
interface ReporterProvider

/** Provides the compose host of a tap-to-add part (app.checkout.ServiceProvider types 0, 1, 8). */
interface ComposeHostProvider : javax.inject.Provider<Any?>

/** Provides a view-model holder's card-submit use case (app.checkout.ServiceProvider type 7). */
interface CardSubmitProvider : javax.inject.Provider<Any?>
