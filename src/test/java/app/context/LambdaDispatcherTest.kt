package app.context

import app.pincode.FieldGroup
import app.pincode.FieldOption
import app.pincode.FieldSource
import app.pincode.ValidationError
import entry.EntryState
import form.FieldKey
import forms.FieldState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import viewmodel.Async

/** LambdaDispatcher's state reducer, hidden-field filter and error gate, called as their callers call them. */
class LambdaDispatcherTest {
    private class Field(override val identifier: FieldKey) : FieldOption {
        override fun applyValues(values: Map<FieldKey, String>) {}
        override fun toString() = identifier.name
    }

    @Test
    fun reducerFilterAndErrorGate() {
        // 1: the referrer stays, the request's result is replaced.
        assertEquals(
            EntryState("email", Async.Success("ok")),
            LambdaDispatcher(1)(EntryState("email", Async.Loading), Async.Success("ok")),
        )

        // 2: fields in order; a group adds only its visible options; a hidden plain field adds nothing.
        val name = Field(FieldKey("name"))
        val line1 = Field(FieldKey("line1"))
        val line2 = Field(FieldKey("line2"))
        val phone = Field(FieldKey("phone"))
        val fields: List<FieldSource> = listOf(name, FieldGroup(FieldKey("address"), listOf(line1, line2)), phone)
        assertEquals(listOf(name, line1, phone), LambdaDispatcher(2)(fields, setOf(FieldKey("line2"))))
        assertEquals(listOf(phone), LambdaDispatcher(2)(fields, setOf(FieldKey("name"), FieldKey("line1"), FieldKey("line2"))))

        // 3: an error only while showError; no error stays null.
        val error = ValidationError(42, null)
        val failing = object : FieldState { override fun currentError() = error }
        val valid = object : FieldState { override fun currentError(): ValidationError? = null }
        assertEquals(error, LambdaDispatcher(3)(true, failing))
        assertNull(LambdaDispatcher(3)(false, failing))
        assertNull(LambdaDispatcher(3)(true, valid))
    }
}
