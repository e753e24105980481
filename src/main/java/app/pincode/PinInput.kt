package app.pincode

import app.dispatch4.ProducedValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/** Holds the state for a six-digit PIN entry. */
public class PinInput {
  public var text: String = ""

  private val cells: List<MutableStateFlow<String>> =
    (0..<6).map { MutableStateFlow("") }

  /** The digit cells, for the row's fields to follow. */
  @JvmField public val items: ArrayList<StateFlow<String>> = ArrayList(cells)

  /** Flow representing the composite state of the individual PIN digits. */
  public val state: Flow<String> =
    ProducedValueFlow(
      upstream =
        if (cells.isEmpty()) flowOf(emptyList<String>().joinToString(separator = ""))
        else combine(cells) { it.joinToString(separator = "") },
      valueProvider = { cells.joinToString(separator = "") { it.value } },
    )

  /**
   * Sets PIN digits from [text], starting at [index]. A text holding six digits fills the fields
   * from the first one.
   *
   * @param index The index of the digit field to start setting digits from.
   * @param text The new text to be set for the digits.
   * @return 1 if [text] equals the digit at [index], 0 if [text] is empty, otherwise the number of
   *   digits set.
   */
  public fun setDigits(index: Int, text: String): Int {
    // Re-entering the digit a field already holds counts as one digit set and writes nothing.
    if (text == cells[index].value) return 1
    if (text.isEmpty()) {
      cells[index].value = ""
      return 0
    }
    // Non-digit characters are dropped; if none remain, no field changes and 0 is returned.
    val digits: String = text.filter { it in DIGITS }
    // Exactly six digits, as from a paste, fill from the first field whatever the index.
    val startIndex = if (digits.length == 6) 0 else index
    // For index 2 and text "45", fields 2 and 3 are set and 2 is returned.
    val endIndex = minOf(a = cells.size, b = startIndex + digits.length)
    for (i in startIndex..<endIndex)
      cells[i].value = digits[i - startIndex].toString()
    return endIndex - startIndex
  }

  private companion object {
    private val DIGITS = '0'..'9'
  }
}
