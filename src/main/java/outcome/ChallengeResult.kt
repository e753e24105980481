package outcome

/** The outcome a finished challenge hands back. */
interface ChallengeResult
