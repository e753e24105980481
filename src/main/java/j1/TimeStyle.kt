package j1

/** A time style, by ordinal: full, long, medium, short, then undefined. */
enum class TimeStyle { FULL, LONG, MEDIUM, SHORT, UNDEFINED }
