/*
 * Wraps one of many small deferred operations as a Runnable. The constructor stores two untyped
 * operands and a kind code, and run sends control to the matching private method. That method
 * casts the operands to the types it needs and makes one call or a short sequence of calls.
 * Several kinds work on an EventDispatcher: they either change its state and flush its queued
 * events, or queue an event that cannot be delivered yet. Other kinds forward to media,
 * splash-screen, font, intent and task-completion handlers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import app.dispatch.IntentHandler
import app.priority.NavigationEffectBlock
import app.lifecycle.DispatcherLifecycleObserver
import app.delegates.ActivityHolder
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.r2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.react.bridge.ReactContext
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.DebugLoggerReceiver
import com.google.firebase.messaging.TokenFetcher
import com.mbridge.msdk.config.component.cal.CalCpt
import payments.di.AccountCaption
import payments.di.ConfigureEmpty
import app.debug.DebugLogger
import app.events.EventDispatcher
import app.events.PendingEvent
import app.upload.UploadJob
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Build
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import kotlin.jvm.internal.C_2
import java.util.concurrent.CountDownLatch

/**
 * The operands only gain meaning from kind, so each caller must pair a kind with operands whose
 * types match the casts in the chosen method; a mismatch shows up only when run executes.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // Kinds 0 to 28 each select one method; every other value, for example 29 or -1, falls to
        // runListener, which expects a TokenFetcher and a TaskCompletionSource.
        return when (kind) {
            0 -> runCheckedLoopException()
            1 -> runImmediate()
            2 -> runHeader()
            3 -> runComposeEvent()
            4 -> runServiceExecute()
            5 -> runServiceLoop()
            6 -> runSaveFile()
            7 -> runAction()
            8 -> runPredicate()
            9 -> runSubmitWithRunnable()
            10 -> runInvokeSuspend()
            11 -> runRunnable()
            12 -> runSystemRunnable()
            13 -> runEnumCreatorRunnable()
            14 -> runLaunchRunnable()
            15 -> runMap()
            16 -> runRunnableList()
            17 -> runImmutableCollection()
            18 -> runParseClassDescriptor()
            19 -> runMeasureHorizontalPosition()
            20 -> runFileResponse()
            21 -> runReusableJvmGeneratorExtensions()
            22 -> runScrollComponent()
            23 -> runComponent()
            24 -> runConvertSegment()
            25 -> runNativeNode()
            26 -> runCustomType()
            27 -> runClassProtoExtensionWithCallbacks()
            28 -> runContextClause()
            else -> runListener()
        }
    }

    private fun runCheckedLoopException() {
        CalCpt.g(first as com.mbridge.msdk.config.manager.callback.c_2, second as HashMap<*, *>)
    }

    /**
     * A thread waiting on the latch is released once this upload attempt ends. A null job fails at
     * the !! dereference, and because that failure is a NullPointerException it lands in the same
     * catch as any upload error.
     */
    private fun runImmediate() {
        val job = first as UploadJob?
        val latch = second as CountDownLatch
        try {
            val holder = job!!.holder
            val priority = NavigationEffectBlock.HIGHEST
            // The holder's caption must be an AccountCaption; it is rebuilt at priority HIGHEST,
            // and that context goes to the shared uploader together with the argument 1.
            val context = (holder.caption as AccountCaption).withPriority(priority)
            ConfigureEmpty.getInstance().uploader.upload(context, 1)
        } catch (ignored: Exception) {
            // Failures are ignored; the latch is released regardless.
        }
        latch.countDown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun runHeader() {
        (first as Function1<Drawable?, Any?>).invoke(second as Drawable?)
    }

    /**
     * A null flag is accepted. Flushing right after the store gives pending events another
     * delivery attempt under the new setting.
     */
    private fun runComposeEvent() {
        val dispatcher = first as EventDispatcher
        dispatcher.enabled = second as Boolean?
        dispatcher.flushPending()
    }

    /**
     * Follows the same pattern as kind 3: the React context, possibly null, is swapped in before
     * pending events are flushed.
     */
    private fun runServiceExecute() {
        val dispatcher = first as EventDispatcher
        dispatcher.reactContext = second as ReactContext?
        dispatcher.flushPending()
    }

    /**
     * The event is kept for later when no listener is registered under its name or when deliver
     * returns false. The check and the add run under the listeners lock, so they form one step for
     * any other code that locks the same map.
     */
    private fun runServiceLoop() {
        val dispatcher = first as EventDispatcher
        val event = second as PendingEvent
        synchronized(dispatcher.listeners) {
            if (!dispatcher.listeners.containsKey(event.eventName) || !dispatcher.deliver(event)) {
                dispatcher.pending.add(event)
            }
        }
    }

    private fun runSaveFile() {
        com.mbridge.msdk.config.component.common.util.c_2.c(first as String?, second as String?)
    }

    /**
     * With a null activity nothing is finished and the holder's flag keeps its old value.
     */
    private fun runAction() {
        val ref = first as C_2
        val activity = ref.c as Activity?
        if (activity != null) {
            activity.finish()
            (second as ActivityHolder).finished = true
        }
    }

    /**
     * The observer is registered on the activity's own lifecycle, so it receives that activity's
     * later lifecycle events.
     */
    private fun runPredicate() {
        val activity = first as ComponentActivity
        val dispatcher = second as OnBackPressedDispatcher
        activity.lifecycle.addObserver(DispatcherLifecycleObserver(dispatcher, activity, 1))
    }

    private fun runSubmitWithRunnable() {
        (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
    }

    private fun runInvokeSuspend() {
        val queue = first as DispatchQueue
        val runnable = second as Runnable
        // When offer returns false, an IllegalStateException is thrown and nothing is drained;
        // only an accepted runnable leads to drainQueue.
        if (!queue.d.offer(runnable)) {
            throw IllegalStateException("cannot enqueue any more runnables")
        } else {
            queue.drainQueue()
        }
    }

    private fun runRunnable() {
        LibraryCalls.d(first as SimpleBasePlayer, second as ListenableFuture<*>?)
    }

    private fun runSystemRunnable() {
        LibraryCalls.a(first as Context, second as ConditionVariable)
    }

    /**
     * Kinds 13 through 17 each pass a metrics listener and one event or metrics object straight to
     * LibraryCalls, with no checks of their own.
     */
    private fun runEnumCreatorRunnable() {
        LibraryCalls.d(first as MediaMetricsListener, second as TrackChangeEvent)
    }

    private fun runLaunchRunnable() {
        LibraryCalls.c(first as MediaMetricsListener, second as NetworkEvent)
    }

    private fun runMap() {
        LibraryCalls.a(first as MediaMetricsListener, second as PlaybackErrorEvent)
    }

    private fun runRunnableList() {
        val listener = first as MediaMetricsListener
        val metrics = second as PlaybackMetrics
        LibraryCalls.b(listener, metrics)
    }

    private fun runImmutableCollection() {
        val listener = first as MediaMetricsListener
        val event = second as PlaybackStateEvent
        LibraryCalls.e(listener, event)
    }

    private fun runParseClassDescriptor() {
        val view = first as SphericalGLSurfaceView
        val surfaceTexture = second as SurfaceTexture
        LibraryCalls.b(view, surfaceTexture)
    }

    private fun runMeasureHorizontalPosition() {
        LibraryCalls.a(first as PlayerView, second as Bitmap?)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun runFileResponse() {
        val tables = second as Array<String>
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }

    private fun runReusableJvmGeneratorExtensions() {
        val command = first as Runnable
        val executor = second as TransactionExecutor
        // scheduleNext sits in finally, so the executor moves to its next task even when the
        // command throws; the exception still propagates out of run.
        try {
            command.run()
        } finally {
            executor.scheduleNext()
        }
    }

    /**
     * Below API 31 the compat provider does the removal and must be non-null, and the view is
     * ignored. From API 31 on, the view must be a platform SplashScreenView and the provider is
     * unused. For example, on API 30 only the provider matters.
     */
    private fun runScrollComponent() {
        val provider = first as SplashScreenViewProvider?
        val view = second as ViewGroup?
        if (Build.VERSION.SDK_INT < 31) {
            provider!!.remove()
        } else {
            (view as SplashScreenView).remove()
        }
    }

    private fun runComponent() {
        AppLovinFullscreenActivity.e(first as AppLovinFullscreenActivity, second as Long?)
    }

    private fun runConvertSegment() {
        AppLovinFullscreenActivity.f(first as AppLovinFullscreenActivity, second as r2_2)
    }

    private fun runNativeNode() {
        val loader = first as b_2
        b_2.e(loader, second as AppLovinNativeAdImpl)
    }

    private fun runCustomType() {
        AppLovinAdapterAdViewListener.a(first as AppLovinAdapterAdViewListener, second as AppLovinAd)
    }

    private fun runClassProtoExtensionWithCallbacks() {
        (first as DebugLoggerReceiver).h(second as DebugLogger?)
    }

    private fun runContextClause() {
        (first as IntentHandler).handle(second as Intent?)
    }

    @Suppress("UNCHECKED_CAST")
    private fun runListener() {
        // The task is completed with the return value of h or with the Exception it throws, so
        // anyone waiting on the task sees an outcome in either case; throwables that are not
        // Exceptions escape uncaught.
        val messaging = first as TokenFetcher
        val completion = second as TaskCompletionSource<Any?>
        try {
            completion.setResult(messaging.h())
        } catch (e: Exception) {
            completion.setException(e)
        }
    }
}
