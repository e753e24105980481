package app.updateerrors

/** Error codes of update logging. */
enum class UpdateErrorCode { Unknown }
