package forms

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a form's field values; [setValues] replaces them all. */
class FormController {
    val values = MutableStateFlow<Map<String, String>>(emptyMap())

    fun setValues(values: Map<String, String>) {
        this.values.value = values
    }
}
