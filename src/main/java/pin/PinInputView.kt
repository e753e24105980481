package pin

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

/** A PIN entry view: its first field and the listener told when the PIN is cleared. */
class PinInputView(context: Context) : FrameLayout(context) {
    var pin1EditText: EditText? = null
    var clearedListener: (() -> Unit)? = null

    fun onCleared() {
        clearedListener?.invoke()
    }
}
