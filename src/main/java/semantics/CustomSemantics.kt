package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The app's own semantics property: the text a node is tagged with. */
object CustomSemantics {
    @JvmField
    val propertyKey = SemanticsPropertyKey<String?>("AppText")
}
