package repository

/** The data-refresh coordinator a tap-to-add part is built with (app.checkout.ServiceProvider type 8). */
interface DataRefreshCoordinator

/** The repository type a component is built with (app.checkout.ServiceProvider type 2). */
interface RepositoryType

/** Provides a component's repository type (app.checkout.ServiceProvider type 2). */
interface RepositoryProvider : javax.inject.Provider<Any?>
