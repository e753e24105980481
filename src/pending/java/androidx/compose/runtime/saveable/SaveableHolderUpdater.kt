/*
 * Copies new inputs into a saveable holder and re-registers the holder only when the registry
 * instance or the key changed. Saver, value and inputs are always overwritten, but changing them
 * alone never triggers re-registration.
 */
package androidx.compose.runtime.saveable

import callbacks.ActionCallback

/**
 * Applies new values to a [SaveableHolder] and registers it again when its registry or key changed.
 */
class SaveableHolderUpdater(
    val holder: SaveableHolder<Any?>,
    val saver: Saver<Any?, Any>,
    val registry: SaveableStateRegistry?,
    val key: String,
    val value: Any?,
    val children: Array<out Any?>
) : ActionCallback {
    /**
     * A holder that has no entry yet is not registered here, even when the registry or the key
     * changed.
     */
    override fun invoke() {
        var valueHasChanged = false
        // The registry is compared by identity and the key by equality.
        if (holder.registry !== registry) {
            holder.registry = registry
            valueHasChanged = true
        }

        if (holder.key != key) {
            holder.key = key
            valueHasChanged = true
        }

        holder.saver = saver
        holder.value = value
        holder.inputs = children
        val entry = holder.entry
        if (entry != null && valueHasChanged) {
            // Unregisters and clears the old entry before registering again. register runs only
            // after the registry, key, saver, value and inputs have all been set.
            entry.unregister()
            holder.entry = null
            holder.register()
        }
    }
}
