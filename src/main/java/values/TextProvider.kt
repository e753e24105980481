package values

/** Provides the text a sheet controller is built with (app.checkout.DependencyFactory kind 2). */
interface TextProvider : javax.inject.Provider<Any?>
