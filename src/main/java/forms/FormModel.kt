package forms

/** A form summary: its lines and whether it may be submitted. */
data class FormModel(val lines: List<String>, val complete: Boolean)
