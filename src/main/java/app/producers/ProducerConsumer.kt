package app.producers

import com.facebook.datasource.AbstractDataSource as b_2
import app.screens.ScreenUtils
import com.facebook.imagepipeline.producers.L_2
import com.facebook.imagepipeline.producers.Producer as P_2
import com.facebook.imagepipeline.producers.ProducerContext as Q_2
import com.facebook.imagepipeline.producers.SettableProducerContext as V_2
import com.facebook.imagepipeline.producers.BaseConsumer as c_2
import com.facebook.imagepipeline.producers.BaseProducerContext as d
import com.facebook.imagepipeline.listener.RequestListener2 as y_2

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
        setExtras(context.getExtras())
        ScreenUtils.ensureCache()
        listener.onRequestStart(context)
        ScreenUtils.ensureCache()
        producer.produceResults(L_2(this, 1), context)
    }

    override fun getResult(): T? {
        return when (kind) {
            0 -> com.facebook.common.references.CloseableReference.cloneOrNull(super.getResult() as com.facebook.common.references.CloseableReference<*>?) as T?
            else -> super.getResult()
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
        if (!isFinished()) {
            val listener = listener
            val producerContext = context
            listener.onRequestCancellation(producerContext)
            producerContext.cancel()
        }
        return true
    }

    override fun closeResult(t: T?) {
        when (kind) {
            0 -> {
                com.facebook.common.references.CloseableReference.closeSafely(t as com.facebook.common.references.CloseableReference<*>?)
            }

            else -> Unit
        }
    }

    fun onProducerResult(t: T?, status: Int, producerContext: Q_2) {
        val isLast = c_2.isLast(status)
        // listener.d fires only for a last result that k accepts.
        if (setResult(t, isLast, (producerContext as d).getExtras()) && isLast) {
            listener.onRequestSuccess(context)
        }
    }
}
