package challengeargs

/** Arguments of a 3-D Secure 2 challenge that a StartChallenge action carries. */
interface ChallengeArgs
