package flags

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags

/** The feature flags in force: the nested scroll view is off unless a reader says otherwise. */
object Flags {
    @JvmField
    var reader: FlagReader = object : FlagReader {
        override fun useNestedScrollViewAndroid(): Boolean = false
    }

    /** Whether text is laid out ahead of its view, as React Native's flag says. */
    @JvmStatic
    fun preparedTextLayoutEnabled(): Boolean = ReactNativeFeatureFlags.enablePreparedTextLayout()
}
