// Stands in for the payment SDK's form-fields state (minified names; the SDK isn't served at the
// version the code names): the combined value flow of a form's fields and the fields' own flows.
package Ac

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FieldsState(@JvmField val values: Flow<Any?>, @JvmField val fields: hc.FieldListWrapper)

/** The SDK's flow helpers: a state flow holding one fixed value. */
object FlowBuilders {
    @JvmStatic
    fun stateOf(value: Any?): StateFlow<Any?> = MutableStateFlow(value)
}
