package app.checkout

/** The checkout store a pool factory is built with (DependencyFactory kind 0). */
interface CheckoutStore

/** The checkout settings a pool factory is built with (DependencyFactory kind 0). */
interface CheckoutSettings
