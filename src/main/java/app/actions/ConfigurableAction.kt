package app.actions

import app.compose.lambdas.ChallengeMode

/** An action shown in a mode (enabled or disabled). */
class ConfigurableAction(val mode: ChallengeMode)
