package locale

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The work-context module of the payment launcher's graph: requests run on the IO dispatcher. */
class LocaleProvider {
    val context: CoroutineContext get() = Dispatchers.IO
}

/** Provides the module's work context (kinds 0 and 1 give the same context). */
class SourceFactory(@JvmField val provider: LocaleProvider, @JvmField val kind: Int) : dagger.internal.Factory<CoroutineContext> {
    override fun get() = create(provider)

    companion object {
        @JvmStatic
        fun create(provider: LocaleProvider): CoroutineContext = provider.context
    }
}
