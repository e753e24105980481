package app.exceptions

/** What the file picker picks: single files or a whole directory. */
enum class FilePickerType { FILE, DIRECTORY }
