package challenge

/** A payment option a challenge may be run for. */
interface ChallengeOption

/** A saved payment method. */
class SavedChallengeOption(@JvmField val paymentMethodType: String?) : ChallengeOption

/** A newly entered payment method, with whether a challenge is asked for. */
class NewChallengeOption(@JvmField val paymentMethodType: String?, @JvmField val shouldChallenge: Boolean) : ChallengeOption

/** Whether an option is a card payment method a challenge applies to. */
fun interface CardPaymentMethodCheck {
    fun test(option: ChallengeOption): Boolean
}
