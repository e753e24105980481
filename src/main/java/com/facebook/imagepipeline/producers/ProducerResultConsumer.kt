package com.facebook.imagepipeline.producers

import app.producers.ProducerConsumer

/**
 * The consumer a [ProducerConsumer] hands its producer (kind 1): each result goes back to the data
 * source with its status; a failure or a cancellation closes the data source.
 */
class ProducerResultConsumer<T>(private val owner: ProducerConsumer<T>, private val kind: Int) : BaseConsumer<T>() {
    override fun onNewResultImpl(newResult: T?, status: Int) {
        owner.onProducerResult(newResult, status, owner.context)
    }

    override fun onFailureImpl(t: Throwable) {
        owner.close()
    }

    override fun onCancellationImpl() {
        owner.close()
    }
}
