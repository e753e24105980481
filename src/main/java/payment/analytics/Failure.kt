/*
 * The failed PaymentResult, carrying the ErrorInfo that PaymentEvent reports.
 */
package payment.analytics

data class Failure(
    val error: ErrorInfo,
) : PaymentResult
