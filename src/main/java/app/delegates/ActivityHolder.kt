package app.delegates

import com.facebook.react.bridge.ReactContext

/** A module that knows its React context, and through it the current activity. */
open class ActivityHolder(@JvmField val context: ReactContext) {
    /** Set once the held activity has been finished. */
    @JvmField var finished = false
}

/** The annotated span kinds; no first-commit file names one. */
interface AnnotationType
