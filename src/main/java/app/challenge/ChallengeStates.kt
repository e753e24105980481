package app.challenge

/** A challenge screen's state: idle, loading, or active with the action it shows. */
sealed interface ChallengeState

object ChallengeStateIdle : ChallengeState

object ChallengeStateLoading : ChallengeState

class ChallengeStateActive(val action: Any?) : ChallengeState
