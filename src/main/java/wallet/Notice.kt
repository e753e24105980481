package wallet

/** A short notice shown on a Link pane. */
class Notice(val text: String)
