@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.tooling

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotTable

// The Compose runtime keeps an error context's composer, the composer's slot table and the
// slot-anchor reading of a group record private; the runtime's own stack-trace lambda
// (ActionDispatcher kind 0) reads them, so they are reached here.

/** The composer this error context reports for. */
internal val CompositionErrorContextImpl.errorComposer: ComposerImpl
    get() = CompositionErrorContextImpl::class.java.getDeclaredField("composer").apply { isAccessible = true }.get(this) as ComposerImpl

/** The composer's slot table. */
internal val ComposerImpl.composerSlotTable: SlotTable
    get() = ComposerImpl::class.java.getDeclaredField("slotTable").apply { isAccessible = true }.get(this) as SlotTable

/** Where [group]'s own slots start in the slot array, as the runtime reads it from [groups]. */
internal fun slotAnchorOf(groups: IntArray, group: Int): Int =
    Class.forName("androidx.compose.runtime.SlotTableKt").getDeclaredMethod("slotAnchor", IntArray::class.java, Int::class.java)
        .apply { isAccessible = true }.invoke(null, groups, group) as Int
