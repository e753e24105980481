package app.dispatch7

/** A target and the key it is read under (the crash marker's store and name, a settings job). */
class TerminalViewModelFactory(
    @JvmField val target: Any?,
    @JvmField val key: Any?,
)
