package flags

/** Reads the feature flags that pick between view implementations. */
interface FlagReader {
    fun useNestedScrollViewAndroid(): Boolean
}
