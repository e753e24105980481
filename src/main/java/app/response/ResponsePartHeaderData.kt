package app.response

/** A multipart response part's own header data: its signature header, or null when it carries none. */
internal data class ResponsePartHeaderData(val signature: String?)
