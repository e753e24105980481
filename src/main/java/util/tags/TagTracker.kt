package util.tags

import app.payments.flows.PlayerError
import app.render2.AppContext

/**
 * Keeps the set of active tags and posts a task on the activity's UI thread
 * when the last tag is removed.
 */
class TagTracker(
    /** Supplies the activity used for `runOnUiThread`. */
    val host: AppContext?,
) {
    /** Active tags. */
    val tags: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Removes [tag]; when it is the only tag left, the release task is posted
     * on the UI thread first.
     */
    fun removeTag(tag: String) {
        // A missing host throws PlayerError(23) before the set is touched.
        val ctx = host ?: throw PlayerError(23)
        val activity = ctx.currentActivity()

        // This check runs before removal. {a} removing a posts the task, while {a, b}, or an
        // absent tag, posts nothing.
        if (tags.size == 1 && tags.contains(tag)) {
            activity.runOnUiThread(TagActivityRunnable(activity, 0))
        }

        tags.remove(tag)
    }
}
