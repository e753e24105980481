package validation

/** A form's field validation; its callers hand it on and read no member of it. */
class FieldValidation
