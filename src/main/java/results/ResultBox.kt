package results

/** A result handed on as one value. */
class ResultBox(val value: Any?)
