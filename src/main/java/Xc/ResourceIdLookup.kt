package Xc

import android.content.Context

/** Looks a resource id up by name and type in the context's package (0 when absent); [a] is the shared one. */
class ResourceIdLookup {
    fun a(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    companion object {
        @JvmField
        val a = ResourceIdLookup()
    }
}
