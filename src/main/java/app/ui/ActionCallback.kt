/*
 * Turns a no-argument callback into a one-argument function. The kind value decides whether the
 * callback runs directly, runs only on a condition on the argument, is installed as click
 * semantics, is wrapped in a DisposeAction, or is handed with the argument to wx2.
 */
package app.ui

import app.dispatch5.CallbackAdapter
import app.dispatch7.DisposeAction
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import yads.qi4
import yads.wx2

// kind picks how the argument is handled before or instead of running the callback
class ActionCallback(val kind: Int, val callback: () -> Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { callback.invoke(); Unit }
            1 -> { callback.invoke(); Unit }
            2 -> { (p1 as SemanticsPropertyReceiver).onClick(action = CallbackAdapter(5, this.callback)); Unit }
            // The callback runs only while the FocusState reports focus; an unfocused state
            // returns Unit without calling it.
            3 -> { if ((p1 as FocusState).isFocused) { callback.invoke() }; Unit }
            4 -> callback.invoke()
            // Kinds 5 and 6 return a new DisposeAction holding the callback, and the callback
            // itself is not run here.
            5 -> DisposeAction(0, this.callback)
            6 -> DisposeAction(1, this.callback)
            // The callback's result is cast to Offset, so any other return type throws
            // ClassCastException.
            7 -> callback.invoke() as Offset
            // The condition is inverted here: the callback runs only when the boolean argument is
            // false.
            8 -> { if (!(p1 as Boolean)) { callback.invoke() }; Unit }
            9 -> { callback.invoke(); Unit }
            10 -> { callback.invoke(); Unit }
            11 -> { callback.invoke(); Unit }
            12 -> wx2.a(this.callback, p1 as qi4)
            13 -> wx2.b(this.callback, p1 as qi4)
            else -> wx2.c(this.callback, p1 as qi4)
        }
    }
}
