package util.tags

import app.payments.flows.PlayerError
import kotlin.jvm.functions.Function1

// Kind 0 adds the tag, kind 1 removes it, any other kind reports whether any tag is active.
class TagObserver(
    val owner: ContextAwareModule,
    val kind: Int,
) : Function1<Array<Any?>, Any> {
    /**
     * Kinds 0 and 1 return Unit, and other kinds return a Boolean.
     */
    override fun invoke(args: Array<Any?>): Any {
        return when (kind) {
            0 -> {
                // args must hold a String at index 0. An empty array throws an index error.
                val testTag = args[0] as String
                val tt = owner.tracker.value as TagTracker
                val tags = tt.tags
                val ctx = tt.host ?: throw PlayerError(23)
                val activity = ctx.currentActivity()
                if (tags.isEmpty()) {
                    // The first tag posts the activation task on the UI thread.
                    activity.runOnUiThread(TagActivityRunnable(activity, 1))
                }
                tags.add(testTag)
                Unit
            }
            1 -> {
                val testTag = args[0] as String
                val tt = owner.tracker.value as TagTracker
                // Removal goes through TagTracker, so the last-tag post happens there.
                tt.removeTag(testTag)
                Unit
            }
            else -> {
                val tt = owner.tracker.value as TagTracker
                // This is true while at least one tag is held.
                tt.tags.isNotEmpty()
            }
        }
    }
}
