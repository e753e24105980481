/*
 * Wraps a producer as a data source: construction copies the context's extras, reports the request
 * start to the listener and starts the producer, which hands results back through
 * onProducerResult. When kind is 0, results are treated as CloseableReference: getResult hands out
 * a clone and closeResult releases the stored reference. Any other kind passes results through
 * untouched.
 */
package app.producers

import com.facebook.datasource.AbstractDataSource
import app.screens.ScreenUtils
import com.facebook.imagepipeline.producers.ProducerResultConsumer
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.imagepipeline.producers.SettableProducerContext
import com.facebook.imagepipeline.producers.BaseConsumer
import com.facebook.imagepipeline.producers.BaseProducerContext
import com.facebook.imagepipeline.listener.RequestListener2

class ProducerConsumer<T>(
    producer: Producer<T>,
    @JvmField val context: SettableProducerContext,
    @JvmField val listener: RequestListener2,
    @JvmField val kind: Int,
) : AbstractDataSource<T>() {
    /**
     * The listener hears onRequestStart before produceResults, so the start is reported before any
     * result reaches onProducerResult.
     */
    init {
        ScreenUtils.ensureCache()
        setExtras(context.getExtras())
        ScreenUtils.ensureCache()
        listener.onRequestStart(context)
        ScreenUtils.ensureCache()
        producer.produceResults(ProducerResultConsumer(this, 1), context)
    }

    override fun getResult(): T? {
        return when (kind) {
            // Each call returns a new clone that the caller must close, while the stored reference
            // stays owned by this source until closeResult.
            0 -> com.facebook.common.references.CloseableReference.cloneOrNull(super.getResult() as com.facebook.common.references.CloseableReference<*>?) as T?
            else -> super.getResult()
        }
    }

    override fun close(): Boolean {
        // A false from super.close() means the source was already closed, so cancellation is
        // reported to the listener and context at most once.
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

    fun onProducerResult(t: T?, status: Int, producerContext: ProducerContext) {
        val isLast = BaseConsumer.isLast(status)
        // Success is reported only when setResult accepts the value and the status marks it last,
        // so intermediate results only update the stored value.
        if (setResult(t, isLast, (producerContext as BaseProducerContext).getExtras()) && isLast) {
            listener.onRequestSuccess(context)
        }
    }
}
