/*
 * DispatchRunnable is a Runnable whose last constructor argument selects what run does, and each
 * test covers a group of kinds by their effects. The kinds cover uploading with a priority while
 * counting down a latch, queueing and flushing events, and finishing a held activity. Others
 * advance library task queues, hand on a font, a readiness signal or a token, or forward media
 * metrics to a listener. The file-level suppression lets the test reach declarations that are not
 * otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import android.app.Activity
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.room.TransactionExecutor
import app.delegates.ActivityHolder
import app.events.EventDispatcher
import app.events.PendingEvent
import app.priority.NavigationEffectBlock
import app.upload.UploadJob
import com.facebook.react.bridge.BridgeReactContext
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.TokenFetcher
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.C_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.di.AccountCaption
import payments.di.ConfigureEmpty

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {

    @Test
    fun uploadRunsAtHighestPriorityAndTheLatchIsAlwaysReleased() {
        val sent = ArrayList<Pair<AccountCaption, Int>>()
        // The callback records each upload's context and attempt number; it is replaced later with
        // one that throws.
        ConfigureEmpty.initialize { context, attempt -> sent.add(context to attempt) }
        val latch = CountDownLatch(3)
        DispatchRunnable(UploadJob(UploadJob.Holder(AccountCaption("cct"))), latch, 1).run()
        // The job is sent once, on attempt 1, with its priority raised to HIGHEST.
        assertEquals(listOf(AccountCaption("cct", NavigationEffectBlock.HIGHEST) to 1), sent)
        // Each run counts the latch down once, even for a null job or a throwing sender, so three
        // runs take it from 3 to 0.
        assertEquals(2, latch.count)
        DispatchRunnable(null, latch, 1).run()
        ConfigureEmpty.initialize { _, _ -> throw IllegalStateException("offline") }
        DispatchRunnable(UploadJob(UploadJob.Holder(AccountCaption("cct"))), latch, 1).run()
        assertEquals(0, latch.count)
    }

    @Test
    fun eventsWaitForTheirListenerAndFlushOnlyWhileEnabled() {
        val dispatcher = EventDispatcher()
        val got = ArrayList<String>()
        DispatchRunnable(dispatcher, PendingEvent("onToken", "a"), 5).run()
        DispatchRunnable(dispatcher, PendingEvent("onToken", "b"), 5).run()
        // With no listener registered for the name, events are held in arrival order.
        assertEquals(2, dispatcher.pending.size)
        dispatcher.listeners["onToken"] = { got.add(it.payload as String) }
        // Kind 3 with false leaves the queue alone; with true it delivers the pending events in
        // order and empties the queue.
        DispatchRunnable(dispatcher, false, 3).run()
        assertEquals(2, dispatcher.pending.size)
        DispatchRunnable(dispatcher, true, 3).run()
        assertEquals(listOf("a", "b"), got)
        assertTrue(dispatcher.pending.isEmpty())
        val context = BridgeReactContext(RuntimeEnvironment.getApplication())
        // Kind 4 stores the React context on the dispatcher.
        DispatchRunnable(dispatcher, context, 4).run()
        assertSame(context, dispatcher.reactContext)
        // Once a listener exists, a new event for that name goes straight to it.
        DispatchRunnable(dispatcher, PendingEvent("onToken", "c"), 5).run()
        assertEquals(listOf("a", "b", "c"), got)
        // An event whose name has no listener is still queued.
        DispatchRunnable(dispatcher, PendingEvent("onOther", "d"), 5).run()
        assertEquals("onOther", dispatcher.pending.single().eventName)
    }

    @Test
    fun finishingAHeldActivitySetsTheFlagOnlyWhenOneIsHeld() {
        val holder = ActivityHolder(BridgeReactContext(RuntimeEnvironment.getApplication()))
        // With no activity held, nothing is finished and the flag stays false.
        DispatchRunnable(C_2(), holder, 7).run()
        assertFalse(holder.finished)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With an activity set, it is finished and the holder records that.
        DispatchRunnable(C_2().apply { c = activity }, holder, 7).run()
        assertTrue(activity.isFinishing)
        assertTrue(holder.finished)
    }

    @Test
    fun libraryQueuesRunTheirNextTask() {
        val ran = ArrayList<String>()
        val queue = DispatchQueue()
        // The queue starts paused, so the first task is held. After resume, running the next task
        // drains both in order.
        DispatchRunnable(queue, Runnable { ran.add("first") }, 10).run()
        assertTrue(ran.isEmpty())
        queue.resume()
        DispatchRunnable(queue, Runnable { ran.add("second") }, 10).run()
        assertEquals(listOf("first", "second"), ran)

        val handed = ArrayList<Runnable>()
        // The executor hands every scheduled task to this list instead of running it.
        val executor = TransactionExecutor { handed.add(it) }
        // The first execute becomes the active task and the second waits behind it. The list is
        // then cleared so only the next hand-off is seen.
        executor.execute { ran.add("active") }
        executor.execute { ran.add("queued") }
        handed.clear()
        // Kind 21 runs the command and then schedules the executor's next task. That task is the
        // single hand-off run here, so "active" itself never runs.
        DispatchRunnable(Runnable { ran.add("command") }, executor, 21).run()
        handed.single().run()
        assertEquals(listOf("first", "second", "command", "queued"), ran)
    }

    @Test
    fun fontAudioAndMessagingCallbacksHandOnTheirResult() {
        var font: Typeface? = null
        val callback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) { font = typeface }
            override fun onFontRetrievalFailed(reason: Int) {}
        }
        // Kind 9 delivers the typeface to the callback's retrieved handler.
        DispatchRunnable(callback, Typeface.MONOSPACE, 9).run()
        assertSame(Typeface.MONOSPACE, font)

        val ready = ConditionVariable()
        // Kind 12 opens the condition variable.
        DispatchRunnable(RuntimeEnvironment.getApplication(), ready, 12).run()
        assertTrue(ready.isOpen)

        val token = TaskCompletionSource<Any?>()
        // Kind 29 completes the task with the fetched token.
        DispatchRunnable(TokenFetcher { "tok-1" }, token, 29).run()
        assertEquals("tok-1", token.task.result)
        val failed = TaskCompletionSource<Any?>()
        // When the fetcher throws, this kind fails the task with that exception instead.
        DispatchRunnable(TokenFetcher { throw IOException("SERVICE_NOT_AVAILABLE") }, failed, -1).run()
        assertEquals("SERVICE_NOT_AVAILABLE", failed.task.exception!!.message)
    }

    @Test
    fun metricsKindsRunTheListenersOwnReports() {
        val listener = MediaMetricsListener.create(RuntimeEnvironment.getApplication())!!
        // Kinds 13 to 17 each pass one metrics event type to the listener. Pairing a kind with the
        // wrong event type fails with ClassCastException, as the final assertion shows.
        DispatchRunnable(listener, TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build(), 13).run()
        DispatchRunnable(listener, NetworkEvent.Builder().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build(), 14).run()
        DispatchRunnable(listener, PlaybackErrorEvent.Builder().setException(java.io.IOException("reset")).setErrorCode(PlaybackErrorEvent.ERROR_IO_OTHER).build(), 15).run()
        DispatchRunnable(listener, PlaybackMetrics.Builder().setMediaDurationMillis(1000).build(), 16).run()
        DispatchRunnable(listener, PlaybackStateEvent.Builder().setState(PlaybackStateEvent.STATE_PLAYING).build(), 17).run()
        assertThrows(ClassCastException::class.java) { DispatchRunnable(listener, PlaybackMetrics.Builder().build(), 13).run() }
    }

    @Test
    fun kindTwentyAlwaysThrows() {
        // Kind 20 with a null first argument throws NullPointerException.
        assertThrows(NullPointerException::class.java) { DispatchRunnable(null, arrayOf("t"), 20).run() }
    }
}
