package Ah

/** A range error raised to JavaScript, with its kind. */
class a_2(message: String, val kind: Int) : Exception(message)
