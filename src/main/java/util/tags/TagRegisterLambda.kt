package util.tags

import app.payments.flows.PlayerError
import app.render2.Promise2
import kotlin.jvm.functions.Function2

// Kind 0 adds the tag taken from the first argument; any other kind removes it.
class TagRegisterLambda(val owner: ContextAwareModule, val kind: Int) :
    Function2<Array<Any?>, Promise2, Unit> {
    override fun invoke(args: Array<Any?>, p: Promise2) {
        // The tag comes from args, not from p, so args[0] must be a String.
        val testTag = args[0] as String
        if (kind == 0) {
            val tt = owner.tracker.value as TagTracker
            val tags = tt.tags
            val ctx = tt.host ?: throw PlayerError(23)
            val activity = ctx.currentActivity()
            // The set is checked before adding, so only the first tag posts the kind 1 task. Later
            // adds, including duplicates, post nothing.
            if (tags.isEmpty()) {
                activity.runOnUiThread(TagActivityRunnable(activity, 1))
            }
            tags.add(testTag)
        } else {
            val tt = owner.tracker.value as TagTracker
            tt.removeTag(testTag)
        }
    }
}
