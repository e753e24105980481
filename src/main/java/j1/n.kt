package j1

/** A time style, by ordinal: full, long, medium, short, then undefined. */
enum class n { FULL, LONG, MEDIUM, SHORT, UNDEFINED }
