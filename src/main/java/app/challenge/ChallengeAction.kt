package app.challenge

/** What the 3-D Secure 2 transaction step does next: start the challenge, fall back, or finish. */
sealed class ChallengeAction

/** The names the payment flow matches these actions under. */
typealias NeedsChallenge = StartChallenge
typealias FinishChallenge = ChallengeComplete
