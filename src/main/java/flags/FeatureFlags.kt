package flags

import java.util.function.Supplier

/** Feature flags; supplier says whether the flag DependencyFactory kind 9 reads is on (off here). */
class FeatureFlags {
    companion object {
        @JvmField
        val supplier: Supplier<Boolean> = Supplier { false }
    }
}
