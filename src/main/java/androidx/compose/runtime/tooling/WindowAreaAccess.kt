@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.tooling

import androidx.window.area.SafeWindowAreaComponentProvider

// androidx.window keeps SafeWindowAreaComponentProvider's class loader private; the provider's
// own validity lambda (ActionDispatcher kind 2) loads through it, so it is reached here.

/** The class loader the provider loads the window extensions through. */
internal val SafeWindowAreaComponentProvider.providerLoader: ClassLoader
    get() = SafeWindowAreaComponentProvider::class.java.getDeclaredField("loader").apply { isAccessible = true }.get(this) as ClassLoader
