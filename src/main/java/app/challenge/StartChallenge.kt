/*
 * A ChallengeAction holding ChallengeArgs; equality and hashing come from the args alone.
 */
package app.challenge

import challengeargs.ChallengeArgs

data class StartChallenge(val args: ChallengeArgs) : ChallengeAction()
