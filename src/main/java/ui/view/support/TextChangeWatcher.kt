/*
 * Forwards an edit to onChange only when the new text differs from the value in the shared
 * textRef, and stores the new text there first.
 */
package ui.view.support

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class TextChangeWatcher(
    val textRef: Ref.ObjectRef<String?>,
    val onChange: (String) -> Unit,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the string "null" through Kotlin's toString.
        val newText = charSequence.toString()
        if (newText != textRef.element) {
            textRef.element = newText
            onChange(newText)
        }
    }
}
