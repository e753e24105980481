package results

/** The outcome of a card scan. */
sealed class Result

/** A scan that read a card: its number and, when read, its expiry. */
class SuccessResult(val payload: CardTokens) : Result()

/** A scan that was cancelled or failed. */
class FailedResult(val error: Throwable?) : Result()

/** What a scan read off a card. */
class CardTokens(val number: String, val month: Int?, val year: Int?)
