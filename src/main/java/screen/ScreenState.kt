package screen

/** A screen's status and the error it shows; a listing screen's title and entries. */
data class ScreenState(val status: Any?, val error: Throwable?, val title: String = "", val entries: List<String> = emptyList())
