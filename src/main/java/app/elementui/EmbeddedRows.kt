package app.elementui

/** How the embedded element draws its rows. */
interface RowStyle

/** Flat rows with a disclosure chevron. */
class FlatWithDisclosureRowStyle : RowStyle

/** Hands a result on to the callback it holds. */
class ResultCallbackHolder(private val callback: (Any?) -> Unit) {
    fun onResult(result: Any?) = callback(result)
}
