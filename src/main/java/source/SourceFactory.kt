package source

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine-context factory over its module (source): the default or IO context, as
 * app.checkout.ServiceProvider types 6 and 12 read them; get() hands on the IO context.
 */
class SourceFactory(@JvmField val source: Any?) : javax.inject.Provider<Any?> {
    override fun get(): Any? = ioContext(source)

    companion object {
        @JvmStatic
        fun defaultContext(source: Any?): CoroutineContext = kotlinx.coroutines.Dispatchers.Default

        @JvmStatic
        fun ioContext(source: Any?): CoroutineContext = kotlinx.coroutines.Dispatchers.IO
    }
}
