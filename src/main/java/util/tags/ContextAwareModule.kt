package util.tags

import app.render2.AppContext

/** The module behind the tag functions: makes its TagTracker, bound to its context, on first use. */
open class ContextAwareModule(val appContext: AppContext?) {
    val tracker: Lazy<Any> = lazy { TagTracker(appContext) }
}
