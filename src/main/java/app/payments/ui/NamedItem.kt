package app.payments.ui

/** An entry that matches inputs starting with its prefix, and the value it stands for. */
class NamedItem(val prefix: String, val value: String)
