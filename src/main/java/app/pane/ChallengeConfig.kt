package app.pane

/** The confirmation configuration a payment sheet state may carry: its details. */
class ChallengeConfig(@JvmField val details: Any?)
