// Stands in for the payment SDK's Dagger component (minified name; the SDK isn't served at the version
// the code names), as app.support.ReactUtils.buildComponent builds it: the shared provider, the
// providers of each confirmation definition by its class, the confirm-intent flag and the context.
package kb

import android.content.Context
import dagger.internal.Provider

class a_2(
    @JvmField val shared: Provider<*>,
    @JvmField val definitions: Map<Class<*>, Provider<*>>,
    @JvmField val confirmIntent: Boolean,
    @JvmField val context: Context,
)
