package app.confirmation

/** What a confirmation is started with: the chosen option and the element's metadata. */
class ConfirmationArgs(val option: Any, val metadata: Any?)
