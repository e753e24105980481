package inputs

/** A form's input options; its callers hand them on and read no member of them. */
class InputOptions
