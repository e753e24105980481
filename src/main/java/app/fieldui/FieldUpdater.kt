package app.fieldui

import kotlinx.coroutines.flow.MutableStateFlow

/** Writes a section's field value into a form field's controller. */
class FieldUpdater(val controller: FieldController)

class FieldController {
    val value = MutableStateFlow<Any?>(null)

    fun update(value: Any?, fromSection: Boolean) {
        this.value.value = value
    }
}
