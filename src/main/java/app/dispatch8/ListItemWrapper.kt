package app.dispatch8

/** Wraps the value one list item shows. */
open class ListItemWrapper(private val value: Any?) {
    fun value(): Any? = value
}
