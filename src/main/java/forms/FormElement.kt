package forms

/** A form element a screen hands on to its details (none of its members is called here). */
interface FormElement
