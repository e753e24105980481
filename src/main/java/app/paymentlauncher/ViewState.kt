package app.paymentlauncher

/** A screen's load state. */
sealed class ViewState

object ViewStateIdle : ViewState()

object ViewStateLoading : ViewState()

class ViewStateError(val cause: Throwable) : ViewState()
