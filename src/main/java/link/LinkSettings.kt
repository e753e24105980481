package link

/** The Link settings a payment element launcher is built with (app.checkout.DependencyFactory kind 1). */
interface LinkSettings
