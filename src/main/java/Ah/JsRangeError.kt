package Ah

/** A range error raised to JavaScript, with its kind. */
class JsRangeError(message: String, val kind: Int) : Exception(message)
