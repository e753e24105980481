package C8

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

/** Semantics blocks; kind 2: a button whose click runs [action] (the Google Pay button's). */
class SemanticsBlock(private val kind: Int, private val action: Any?) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val receiver = p0 as SemanticsPropertyReceiver
        @Suppress("UNCHECKED_CAST")
        val run = action as () -> Unit
        receiver.role = Role.Button
        receiver.onClick { run(); true }
    }
}
