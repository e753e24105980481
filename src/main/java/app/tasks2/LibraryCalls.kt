/*
 * Runs library bodies from outside their owning classes. One method gets the audio manager and
 * then opens a condition variable. The others pass a single argument to a private method that a
 * shared reflective helper finds by name, and that helper unwraps invocation failures. An
 * extension property also reads DispatchQueue's private queue field by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.InvocationTargetException
import java.util.Queue

/**
 * The libraries' own posted bodies that DispatchRunnable runs. AudioManagerCompat's goes through its public
 * getAudioManager; the others are private lambdas of media3 1.10.0 with no public form (checked with javap),
 * so they are looked up by name and run as the library wrote them.
 */
internal object LibraryCalls {
    /**
     * Whoever waits on ready resumes only after the audio manager call returns; if that call
     * throws, ready stays closed.
     */
    fun a(context: Context, ready: ConditionVariable) {
        AudioManagerCompat.getAudioManager(context)
        ready.open()
    }

    /**
     * getDeclaredMethod matches the signature exactly, so each wrapper names the parameter's
     * declared type; a null future is passed through as is.
     */
    fun d(player: SimpleBasePlayer, future: ListenableFuture<*>?) =
        run(player, SimpleBasePlayer::class.java, "lambda\$updateStateForPendingOperation\$64", ListenableFuture::class.java, future)

    fun d(listener: MediaMetricsListener, event: TrackChangeEvent) =
        run(listener, MediaMetricsListener::class.java, "lambda\$reportTrackChangeEvent\$3", TrackChangeEvent::class.java, event)

    fun c(listener: MediaMetricsListener, event: NetworkEvent) =
        run(listener, MediaMetricsListener::class.java, "lambda\$maybeReportNetworkChange\$1", NetworkEvent::class.java, event)

    fun a(listener: MediaMetricsListener, event: PlaybackErrorEvent) =
        run(listener, MediaMetricsListener::class.java, "lambda\$maybeReportPlaybackError\$0", PlaybackErrorEvent::class.java, event)

    fun b(listener: MediaMetricsListener, metrics: PlaybackMetrics) =
        run(listener, MediaMetricsListener::class.java, "lambda\$finishCurrentSession\$4", PlaybackMetrics::class.java, metrics)

    fun e(listener: MediaMetricsListener, event: PlaybackStateEvent) =
        run(listener, MediaMetricsListener::class.java, "lambda\$maybeReportPlaybackStateChange\$2", PlaybackStateEvent::class.java, event)

    fun b(view: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture) =
        run(view, SphericalGLSurfaceView::class.java, "lambda\$onSurfaceTextureAvailable\$1", SurfaceTexture::class.java, surfaceTexture)

    fun a(view: PlayerView, bitmap: Bitmap?) =
        run(view, PlayerView::class.java, "lambda\$onImageAvailable\$1", Bitmap::class.java, bitmap)

    /**
     * getDeclaredMethod sees only methods declared on type itself, not inherited ones, and throws
     * NoSuchMethodException when the name or argument type does not match.
     */
    private fun run(owner: Any, type: Class<*>, name: String, argType: Class<*>, arg: Any?) {
        val method = type.getDeclaredMethod(name, argType)
        // The targets are private, so without this invoke throws IllegalAccessException.
        method.isAccessible = true
        try {
            // The method's return value is dropped, so every wrapper returns Unit.
            method.invoke(owner, arg)
        } catch (e: InvocationTargetException) {
            // Rethrows what the library body itself threw rather than the reflective wrapper, so
            // callers see the original exception; a wrapper with no cause is rethrown as is.
            throw e.cause ?: e
        }
    }
}

/** DispatchQueue's private runnable queue (offered to before draining). */
internal val DispatchQueue.d: Queue<Runnable>
    /**
     * The field is looked up again on each read, and getDeclaredField throws NoSuchFieldException
     * if no field named queue exists; the cast does not check the element type.
     */
    @Suppress("UNCHECKED_CAST")
    get() = DispatchQueue::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(this) as Queue<Runnable>
