package app.renvaza

import app.sheet.ConfigureParams
import app.sheet.PaymentSheetState
import app.util.Formatter
import java.lang.ref.WeakReference

/**
 * Registry of weak references by key.
 */
object WeakReferenceRegistry {
    /**
     * Each key maps to a list of weak references. A key whose list comes back empty is removed.
     */
    private val registry = mutableMapOf<String, MutableList<WeakReference<Any?>>>()

    /**
     * Assert that no object is registered by key.
     */
    fun assertNoneRegistered(key: String) {
        val iterator = requireAlive(key).iterator()
        if (iterator.hasNext()) throw Formatter.castFailure(iterator)
    }

    /**
     * Assert that no object is registered for a request.
     */
    fun assertNoneForRequest(request: PaymentSheetState?) {
        val source = request?.source
        // Only a ConfigureParams source carries a key. A null request or any other source is not
        // checked.
        if (source is ConfigureParams) assertNoneRegistered(source.key)
    }

    /**
     * Assert that no object is registered by key.
     */
    fun verifyNoneRegistered(key: String) {
        val iterator = requireAlive(key).iterator()
        if (iterator.hasNext()) throw Formatter.castFailure(iterator)
    }

    fun requireAlive(key: String): List<Any?> {
        // An unknown key has nothing registered, so it yields an empty list.
        val references = registry[key] ?: return emptyList()
        val filtered = ArrayList<Any?>()
        for (reference in references) {
            // A live referent fails the element cast.
            if (reference.get() != null) throw ClassCastException()
        }
        // Removing the key makes later lookups return early on the missing-entry path.
        if (filtered.isEmpty()) {
            // All clear, we can remove the entry entirely.
            registry.remove(key)
            return filtered
        }
        if (filtered.size != references.size) {
            // Some references have died, so replace the entry's references.
            references.clear()
            references.addAll(filtered.map { element ->
                if (element != null) throw ClassCastException()
                WeakReference<Any?>(null)
            })
        }
        return filtered
    }
}
