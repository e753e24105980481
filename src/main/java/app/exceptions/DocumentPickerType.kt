package app.exceptions

/** What a document picker picks: a file or a directory. */
enum class DocumentPickerType { FILE, DIRECTORY }
