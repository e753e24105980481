/*
 * Value pairing an end position with a closing tag string, compared by value.
 */
package app.delegates

data class TagInfo(
    val end: Int,
    val closeTag: String
)
