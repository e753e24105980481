package app.sheet

/** A token that is enabled or not. */
class ChallengeToken(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
