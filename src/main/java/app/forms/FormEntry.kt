package app.forms

/** One form field's entry: whether it is complete. */
class FormEntry(val isComplete: Boolean)
