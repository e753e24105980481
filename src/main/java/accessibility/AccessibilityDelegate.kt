package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Names a node for accessibility services from its list of names. */
class AccessibilityDelegate(val names: List<String>) {
    /** Sets name as the node's content description. */
    fun applyName(node: SemanticsPropertyReceiver, name: String) {
        node.contentDescription = name
    }
}
