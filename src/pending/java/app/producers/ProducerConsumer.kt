package app.producers

import K0.b_2
import app.screens.ScreenUtils
import com.facebook.imagepipeline.producers.L_2
import com.facebook.imagepipeline.producers.P_2
import com.facebook.imagepipeline.producers.Q_2
import com.facebook.imagepipeline.producers.V_2
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.d
import com.facebook.imagepipeline.producers.y_2

class ProducerConsumer<T>(
    producer: P_2<T>,
    @JvmField val context: V_2,
    @JvmField val listener: y_2,
    @JvmField val kind: Int,
) : b_2<T>() {
    /**
     * a and listener.j are set up before producer.b starts, so a result delivered during that call
     * finds both in place.
     */
    init {
        ScreenUtils.ensureCache()
        a = context.f
        ScreenUtils.ensureCache()
        listener.j(context)
        ScreenUtils.ensureCache()
        producer.b(L_2(this, 1), context)
    }

    override fun a(): T? {
        return when (kind) {
            0 -> E0.b_2.m(super.a() as E0.b_2<*>?) as T?
            else -> super.a()
        }
    }

    /**
     * When super.close() returns false, nothing else runs; f and e are called only if g() is
     * false.
     */
    override fun close(): Boolean {
        if (!super.close()) {
            return false
        }
        if (!g()) {
            val listener = listener
            val producerContext = context
            listener.f(producerContext)
            producerContext.e()
        }
        return true
    }

    override fun c(t: T?) {
        when (kind) {
            0 -> {
                E0.b_2.n(t as E0.b_2<*>?)
            }

            else -> Unit
        }
    }

    fun onProducerResult(t: T?, status: Int, producerContext: Q_2) {
        val isLast = c_2.a(status)
        // listener.d fires only for a last result that k accepts.
        if (k(t, isLast, (producerContext as d).f) && isLast) {
            listener.d(context)
        }
    }
}
