package app.billing

/** A confirmation's settings as its click handler reads them: the callback a click runs. */
class ConfirmationSettings(val callback: () -> Unit)
