package app.compose.lambdas

/** Whether an action's control is enabled or disabled. */
enum class ChallengeMode { ENABLED, DISABLED }
