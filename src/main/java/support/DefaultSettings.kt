package support

/** The default settings app.component.ValueProvider kind 5 provides: one shared instance. */
class DefaultSettings private constructor() {
    companion object {
        @JvmField
        val instance = DefaultSettings()
    }
}
