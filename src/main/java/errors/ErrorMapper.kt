package errors

/** Turns a caught error into the parameters an error report carries. */
object ErrorMapper {
    @JvmStatic
    fun from(error: Throwable): Map<String, String> =
        mapOf("error_type" to error.javaClass.name, "error_message" to (error.message ?: ""))
}
