package j1

/** A date style, by ordinal: full, long, medium, short, then undefined. */
enum class DateStyle { FULL, LONG, MEDIUM, SHORT, UNDEFINED }
