package app.paymentlauncher

/** A payment launcher result that failed with error. */
data class ErrorResult(val error: Throwable)
