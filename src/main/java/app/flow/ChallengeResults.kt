package app.flow

/** The passive challenge gave a token. */
class ChallengeSuccess(val value: String)

/** The passive challenge failed. */
class ChallengeFailure(val error: Throwable)
