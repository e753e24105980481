package content

/** The shared inline-content value DependencyFactory kind 21 provides. */
class InlineContentLambda {
    companion object {
        @JvmField
        val INSTANCE = InlineContentLambda()
    }
}
