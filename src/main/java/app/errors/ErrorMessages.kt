package app.errors

/** The message an error is shown with. */
object ErrorMessages {
    fun from(error: Throwable): String = error.message ?: "Something went wrong."
}
