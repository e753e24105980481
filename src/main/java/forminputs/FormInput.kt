package forminputs

/** The field labels a form asks for. */
data class FormInput(val fields: List<String>)
