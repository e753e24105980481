package app.repository2

import repository.ConfirmationMode

/** When a payment method may be charged again. */
enum class SetupFutureUse {
    offSession,
    onSession,
    none,
}

/** Whether an intent sets the payment method up for later. */
enum class SetupPolicy {
    Never,
    OnSession,
    OffSession,
}

/** A payment method type by its API code. */
data class PaymentMethodType(val code: String)

/** Per-type future-usage options of an intent. */
data class PaymentMethodOptions(val usageByType: Map<PaymentMethodType, SetupFutureUse>)

/** What a confirm request confirms. */
sealed class ConfirmSource

data class IntentConfirm(
    val amount: Long?,
    val intentId: String?,
    val setupFutureUse: SetupFutureUse?,
    val confirmationMethod: ConfirmationMode,
    val options: PaymentMethodOptions?,
) : ConfirmSource()

data class PaymentMethodConfirm(val paymentMethodId: String, val setupFutureUse: SetupFutureUse) : ConfirmSource()

/** A confirmation the app asks for. */
data class ConfirmRequest(
    val source: ConfirmSource,
    val requireCvcRecollection: Boolean,
    val attributes: Map<String, String>,
    val idempotencyKey: String?,
    val returnUrl: String?,
)

/** The unit of a time interval. */
enum class IntervalKind {
    Hour,
    Day,
    BusinessDay,
    Week,
    Month,
}

/** A count of interval units. */
data class IntervalSpec(val kind: IntervalKind, val count: Int)

/** What a filter matches: one value, or a range of intervals. */
sealed class FilterSpec

data class SingleValueSpec(val value: String) : FilterSpec()

data class RangeSpec(val lower: IntervalSpec?, val upper: IntervalSpec?) : FilterSpec()

/** A filter as the app describes it. */
data class FilterDescriptor(val key: String, val priority: Int, val label: String?, val spec: FilterSpec?)
