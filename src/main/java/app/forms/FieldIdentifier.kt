package app.forms

/** A form field's identifier, by the name these callers use. */
typealias FieldIdentifier = form.FieldKey
