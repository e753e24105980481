/*
 * A ChallengeAction holding FallbackArgs; equality and hashing come from the args alone.
 */
package app.challenge

import fallback.FallbackArgs

data class StartFallback(val args: FallbackArgs) : ChallengeAction()
