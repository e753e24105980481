/*
 * A Callable that performs one of six jobs chosen by kind, casting its three untyped fields to the
 * types that job needs, and returns that job's result. Kind 0 handles a destroy request for a
 * ReactHostImpl, and kind 1 submits a wrapped callable to an executor. Kinds 2 and 3 pass a name
 * with a Bundle or String value into an X_2 sent through the FirebaseAnalytics instance for the
 * holder's context. Kind 4 looks up an encoded image in a staging area and then on disk, and any
 * other kind calls jx4.a.
 */
package app.host

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import app.analytics.ContextHolder
import app.bridge.Delegate
import app.dispatch6.DelegatingRunnable
import app.executors.ExecutorHolder
import app.imagecache.StagingProducer
import app.images.ImageReference
import app.logging.LogFormatter
import app.logging.Logger2
import app.payments2.CacheKey
import app.references.CloseableReference
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.gms.internal.measurement.X_2
import com.google.firebase.analytics.FirebaseAnalytics
import yads.jx4
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Callable<Any?> {

    @Throws(InterruptedException::class)
    override fun call(): Any? = when (this.kind) {
        0 -> {
            val host = this.first as ReactHostImpl
            val destroyReason = this.second as String
            val destroyCause = this.third as Exception
            val hostStateBeforeDestroyProcess = host.v
            // When host.v is non-null, the destroy step is chained after it with ConfigureResult
            // on host.d_3, and that new task is returned. Otherwise host.e runs at once with the
            // reason.
            if (hostStateBeforeDestroyProcess != null) {
                host.n.h("destroy()", "Reloading React Native. Waiting for reload to finish before destroying React Native.")
                val clearReloadStateAndSurfaceTask = ConfigureResult(host, destroyReason, destroyCause)
                hostStateBeforeDestroyProcess.continueWith(clearReloadStateAndSurfaceTask, host.d_3)
            } else {
                host.e(destroyReason)
            }
        }
        1 -> {
            val firebaseExecutorHolder = this.first as ExecutorHolder
            val delegatingSubmittedCallable = this.second as Callable<*>
            val currentTaskApplicationContext = this.third as Delegate
            // Returns the Future from submit. The callable and delegate are wrapped in a
            // DelegatingRunnable with 13 as its last argument.
            firebaseExecutorHolder.executor.submit(DelegatingRunnable(delegatingSubmittedCallable, currentTaskApplicationContext, 13))
        }
        2 -> {
            val firebaseHolder = this.first as ContextHolder
            val firebaseConditionalUserProperty = this.second as String
            val firebaseConditionalUserPropertyValue = this.third as Bundle
            // Both Firebase kinds return null, whatever the measurement call returns.
            val measurement = FirebaseAnalytics.getInstance(firebaseHolder.context).a
            measurement.a(X_2(measurement, null, firebaseConditionalUserProperty, firebaseConditionalUserPropertyValue, false))
            null
        }
        3 -> {
            val firebaseHolder = this.first as ContextHolder
            val firebaseId = this.second as String
            val firebaseIdValue = this.third as String
            val measurement = FirebaseAnalytics.getInstance(firebaseHolder.context).a
            measurement.a(X_2(measurement, null, firebaseId, firebaseIdValue, false))
            null
        }
        4 -> {
            val imageProducerWasCancelledFlag = this.first as AtomicBoolean
            val producerReference = this.second as StagingProducer
            val keyForEncodedImage = this.third as CacheKey
            val producerContext = keyForEncodedImage.name
            // Cancellation is checked once, before any lookup, so a flag set later does not stop
            // the disk read.
            if (imageProducerWasCancelledFlag.get()) {
                throw CancellationException()
            }
            var stagedImageReference: ImageReference? = producerReference.stagingArea.get(keyForEncodedImage)
            if (stagedImageReference != null) {
                Logger2.logFormat(producerContext, StagingProducer::class.java, "Found image for %s in staging area")
            } else {
                Logger2.logFormat(producerContext, StagingProducer::class.java, "Did not find image for %s in staging area")
                // Falls back to the disk cache; any failure there yields no image
                stagedImageReference = try {
                    // A missing disk copy makes call return null at once, and any exception while
                    // reading or wrapping is also turned into null.
                    val encodedImageReference = producerReference.readFromDisk(keyForEncodedImage) ?: return null
                    val closeableReference = CloseableReference.of(encodedImageReference)
                    try {
                        ImageReference(closeableReference)
                    } finally {
                        // The temporary reference is closed in finally, whether or not building
                        // the ImageReference succeeds.
                        closeableReference.close()
                    }
                } catch (exception: Exception) {
                    return null
                }
            }
            // Thread.interrupted also clears the interrupt flag. When the flag was set, the found
            // reference is closed before InterruptedException is thrown, so the caller gets no
            // image.
            if (Thread.interrupted()) {
                if (Logger2.delegate.isLoggable(2)) {
                    LogFormatter.log(2, StagingProducer::class.java.simpleName, "Host thread was interrupted, decreasing reference count")
                }
                stagedImageReference.close()
                throw InterruptedException()
            }
            stagedImageReference
        }
        else -> {
            val helper = this.first as Display
            val size = this.second as Point
            val yandexAdsDisplayHelper = this.third as jx4
            jx4.a(helper, size, yandexAdsDisplayHelper)
        }
    }
}
