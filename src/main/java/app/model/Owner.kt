package app.model

/** The embedded element whose view events ConfigureParams collects (StripeFlowCollector kind 11 casts it). */
typealias Owner = app.embedded.EmbeddedUpdateHandler
