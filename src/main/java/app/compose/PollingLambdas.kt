package app.compose

/**
 * The polling screen's top-bar (kind 0) and icon (kind 1) slots that ComposableLambdas keys at
 * class load; no first-commit code draws either, so they hold only their kind.
 */
class PollingLambdas(@JvmField val kind: Int)
