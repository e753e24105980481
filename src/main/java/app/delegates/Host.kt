package app.delegates

/** The embedded element's view (StripeFlowCollector kind 11 casts it). */
typealias Host = EmbeddedElementView
