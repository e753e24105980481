package selection

/** A payment selection as the sheet hands it on: new, saved, Link, or another kind. */
abstract class ChallengeResultWrapper

/** A payment method entered in the sheet. */
class NewPaymentSelection : ChallengeResultWrapper()

/** A saved payment method. */
class SavedPaymentSelection : ChallengeResultWrapper()

/** Payment through Link; value is what the finished button shows it for. */
class LinkPaymentSelection(@JvmField val value: Any?) : ChallengeResultWrapper()
