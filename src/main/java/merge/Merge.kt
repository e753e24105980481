package merge

import android.content.Context

/** Combines a value with a list of items. */
interface Combiner {
    fun combine(value: Any?, items: Any?): Any?
}

/** What a merge works in: its context. */
interface Source {
    val context: Context
}

/** One merge step: the value to add, in its context. */
data class MergeStep(val context: Context, val value: Any?)

/** Merges steps into lists. */
object Merger {
    /** The items followed by the step's value. */
    fun merge(items: List<*>, step: MergeStep): List<Any?> = items + step.value
}
