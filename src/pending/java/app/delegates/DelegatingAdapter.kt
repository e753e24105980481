/*
 * Bundles many single-method callback interfaces from Media3, Guava, Play services Tasks, OkHttp,
 * Fresco and others into one class, so one object can serve as whichever callback a caller needs.
 * Each override casts the stored target to the type it expects and forwards the call, usually
 * passing the target as the first argument. The target's runtime type must therefore match the
 * role the instance is used in, or the cast throws ClassCastException. Where several roles share
 * one method, the variant number picks the branch. Instances hold no other state.
 */
package app.delegates

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.arch.core.util.Function
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import animatedimage.AnimatedImageBuilder
import callbacks.ResultCallback
import com.applovin.impl.m5_2
import com.facebook.animated.gif.GifImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.mbridge.msdk.config.component.vc.VCCpt
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import core.ByteBufferHandle
import core.IllegalStateError
import decodeopts.DecodeOptions
import decoders.FrameDecoder
import app.render.Dispatcher
import failures.TaskFailure
import handlers.EventHandler
import images.DecodedImage
import images.EncodedFrame
import images.QualityData

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.K2_2
import io.appmetrica.analytics.impl.U5_2
import io.appmetrica.analytics.impl.Ue_2
import io.appmetrica.analytics.impl.Ve_2
import io.appmetrica.analytics.impl.s2_2

import java.io.IOException
import java.util.List
import java.util.concurrent.ScheduledFuture

import javax.inject.Provider

import kotlin.jvm.functions.Function1

import app.bridge2.NativeBridge
import network.ConnectionInfo
import network.NetworkType
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import paymentresult.OutcomeCanceled
import paymentresult.OutcomeCompleted
import paymentresult.OutcomeFailed
import paymentresult.PaymentOutcome
import payments.IntentRetrieval
import promises.TaskPromise
import refs.SharedReference
import app.cvc.ui.SelectionCallback
import subtitles.CueSink

/**
 * target is typed Any and cast anew in every method; variant is read only by accept, onComplete,
 * onSuccess and apply_2, and every other method ignores it.
 */
class DelegatingAdapter(
    @JvmField val target: Any,
    @JvmField val variant: Int,
) :
    ListenerSet.IterationFinishedEvent<Any?>,
    AsyncFunction<Any?, Any?>,
    ByteArrayDataSource.UriResolver,
    DefaultTrackSelector.TrackInfo.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    ReorderingBufferQueue.OutputConsumer,
    Consumer<Any?>,
    Function<Any?, Any?>,
    com.applovin.impl.sdk.d.b_2,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    com.mbridge.msdk.config.component.base.sub.c_2,
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    OnSuccessListener<Any?>,
    Provider<Any?>,
    ResultCallback,
    OnFailureListener,
    FrameDecoder,
    FunctionWithThrowable<Any?, Any?>,
    ActivationBarrierCallback,
    Ve_2,
    EventHandler,
    EventListener.Factory{

    override fun a_5() {
        VCCpt.g(target as VCCpt)
    }

    override fun accept(value: Any?) {
        // Variant 8 routes the cues through SubtitleExtractor.a; every other variant needs target
        // to be a CueSink, so variant 8 with a CueSink target fails at the cast before any cue is
        // delivered.
        when (variant) {
            8 -> SubtitleExtractor.a(target as SubtitleExtractor, value as CuesWithTiming)
            else -> (target as CueSink).onCues(value as CuesWithTiming)
        }
    }

    override fun apply(value: Any?): ListenableFuture<Any?> {
        return SimpleBasePlayer.p(target as ListenableFuture<*>, value)
    }

    override fun consume(timeUs: Long, array: ParsableByteArray) {
        FragmentedMp4Extractor.c(target as FragmentedMp4Extractor, timeUs, array)
    }

    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): List<*> {
        return DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, rendererIndex, group, formatSupport)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun decode(
        frame: EncodedFrame,
        length: Int,
        quality: QualityData,
        options: DecodeOptions
    ): DecodedImage {
        // The builder is created once and cached on factory.e, so later decodes reuse it; the
        // Dispatcher is built around the factory itself.
        val factory = target as AnimatedFactoryV2Impl
        if (factory.e == null) {
            val dispatcher = Dispatcher(factory, 13)
            factory.e = AnimatedImageBuilder(dispatcher, factory.a, factory.k)
        }
        // Checked after the lazy build and before any buffer reference is taken, so this throw
        // leaves no reference to close.
        if (AnimatedImageBuilder.gifDecoder == null) {
            throw UnsupportedOperationException("To encode animated webp please add the dependency to the animated-webp module")
        }
        // !! throws NullPointerException if copyOf yields null; this reference is closed in
        // finally whether decoding succeeds or throws, and frame.bufferRef itself is never closed
        // here.
        val bufferRef = SharedReference.copyOf(frame.bufferRef)!!
        try {
            val buffer = bufferRef.get() as ByteBufferHandle
            // Decode from the direct buffer when present, otherwise from native memory
            val image = if (buffer.byteBuffer() != null) {
                GifImage.a(buffer.byteBuffer(), options)
            } else {
                GifImage.b(buffer.nativePointer(), buffer.size(), options)
            }
            return AnimatedImageBuilder.decodeImage(frame.metadata, options, image)
        } finally {
            bufferRef.close()
        }
    }

    override fun get(): Any? {
        val activeNetworkInfo = (target as ConnectionInfo).connectivityManager.activeNetworkInfo
        var str: String? = null
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            var networkType: NetworkType? = NetworkType.Unknown
            // Types 0 and 1 are the platform's mobile and Wi-Fi connection types; any other type
            // yields Unknown, and no connected network yields null.
            if (activeNetworkInfo.type != 0) {
                networkType = if (activeNetworkInfo.type != 1) {
                    NetworkType.Unknown
                } else {
                    NetworkType.WiFi
                }
            } else {
                // Mobile subtypes map to a generation, and an unlisted subtype such as 0 keeps the
                // Unknown default. For example subtype 13 yields Mobile4G and subtype 20 yields
                // Mobile5G.
                when (activeNetworkInfo.subtype) {
                    1, 2, 4, 7, 11, 16 -> networkType = NetworkType.Mobile2G
                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> networkType = NetworkType.Mobile3G
                    13, 18, 19 -> networkType = NetworkType.Mobile4G
                    20 -> networkType = NetworkType.Mobile5G
                }
            }
            // networkType gets a non-null value on every path, so this !! cannot throw.
            str = networkType!!.label
        }
        return str
    }

    override fun invoke(value: Any?, set: FlagSet) {
        SimpleBasePlayer.y(target as SimpleBasePlayer, value as Player.Listener, set)
    }

    override fun onComplete(task: Task<Any?>) {
        // Variants 13 to 15 ignore whether the task succeeded; only the default branch looks at
        // the outcome.
        when (variant) {
            13 -> com.google.firebase.messaging.C_2.b(target as Intent)
            14 -> (target as com.google.firebase.messaging.F_2).b.trySetResult(null)
            // cancel(false) keeps the scheduled work from starting but does not interrupt it if it
            // is already running.
            15 -> (target as ScheduledFuture<*>).cancel(false)
            else -> {
                val pending = target as TaskPromise
                // A canceled task is not successful either, so cancellation rejects too; the
                // task's own exception is not passed on, only a new TaskFailure.
                if (task.isSuccessful) {
                    pending.resolve(null)
                } else {
                    pending.reject(TaskFailure(29))
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // The generic arguments are unchecked, so only the Function1 type itself is verified here;
        // the callback's return value is dropped.
        val callback = target as Function1<Any, Any?>
        callback.invoke(e)
    }

    override fun onSuccess(value: Any?) {
        // Variant 18 forwards the value with target cast to the a_2 type; any other variant needs
        // a SelectionCallback.
        when (variant) {
            18 -> AndroidAppSetIdDataSource.a(target as com.facebook.react.fabric.mounting.a_2, value)
            else -> (target as SelectionCallback).invoke(value)
        }
    }

    override fun onWaitFinished() {
        U5_2.a(target as U5_2)
    }

    override fun resolve(uri: Uri): ByteArray {
        return ByteArrayDataSource.b(target as ByteArray, uri)
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException failure as is, while other failures arrive wrapped in
        // RuntimeExecutionException; a successful task with a null Bundle counts as service
        // unavailable.
        val extras = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are checked in a fixed order, so a registration_id wins even if unregistered or
        // error is also present.
        val string = extras.getString("registration_id")
        if (string != null) {
            return string
        }
        val string2 = extras.getString("unregistered")
        if (string2 != null) {
            return string2
        }
        val string3 = extras.getString("error")
        // The RST error maps to INSTANCE_ID_RESET; any other error text becomes the message, so
        // error FOO throws IOException with message FOO.
        if ("RST" == string3) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (string3 != null) {
            throw IOException(string3)
        }
        // Reached only for a Bundle with none of the three keys; the fresh Throwable attaches the
        // current stack trace to the warning.
        Log.w(
            "FirebaseMessaging",
            "Unexpected response: $extras",
            Throwable()
        )
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun timeUsToTargetTime(l: Long): Long {
        // Converts a seek time in microseconds into a FLAC sample number, so the seeker searches
        // in sample units.
        return (target as FlacStreamMetadata).getSampleNumber(l)
    }

    override fun a(item: com.applovin.impl.sdk.d.a_2) {
        com.applovin.impl.sdk.e.d(target as com.applovin.impl.sdk.e, item)
    }

    override fun apply_2(t: Any?): Any? {
        return when (variant) {
            // Variant 10 needs an ad.e target and an m5_2 input; every other variant treats target
            // as s2_2 and t as a UsageStatsManager, so a mismatched input throws
            // ClassCastException.
            10 -> com.applovin.impl.sdk.ad.b_2.A(target as com.applovin.impl.sdk.ad.e, t as m5_2)
            else -> K2_2.b(target as s2_2, t as UsageStatsManager)
        }
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun a(component: com.mbridge.msdk.config.component.base.d, flag: Boolean) {
        com.mbridge.msdk.config.component.base.a_2.c(target as com.mbridge.msdk.config.component.base.e, component, flag)
    }

    override fun a(): Boolean {
        return  Ue_2.b(target as Array<String>)
    }

    /**
     * Belongs to no implemented interface and needs a PaymentLauncherHost target; completed
     * results start one intent retrieval, canceled and failed ones resolve the host promise.
     */
    fun handlePaymentResult(result: PaymentOutcome) {
        val host = target as PaymentLauncherHost
        // Client secrets are tried in a fixed order: primary, fallback, secondary, secondary
        // fallback. Only the first non-null one is used, after which the method returns.
        if (result is OutcomeCompleted) {
            val primarySecret = host.primaryClientSecret
            if (primarySecret != null) {
                val accountId = host.stripeAccountId
                val client = host.stripe
                // The first two secrets use a NativeBridge callback and a trailing 0, the last two
                // a Dispatcher callback and a trailing 1; the other arguments are the same in all
                // four calls.
                client.execute(NativeBridge(host), IntentRetrieval(client, primarySecret, accountId, com.google.android.gms.internal.auth.o.y("payment_method"), null, 0))
                return
            }
            val fallbackSecret = host.fallbackClientSecret
            if (fallbackSecret != null) {
                val accountId2 = host.stripeAccountId
                val client2 = host.stripe
                client2.execute(NativeBridge(host), IntentRetrieval(client2, fallbackSecret, accountId2, com.google.android.gms.internal.auth.o.y("payment_method"), null, 0))
                return
            }
            val secondarySecret = host.secondaryClientSecret
            if (secondarySecret != null) {
                val accountId3 = host.stripeAccountId
                val client3 = host.stripe
                client3.execute(Dispatcher(host,3), IntentRetrieval(client3, secondarySecret, accountId3, com.google.android.gms.internal.auth.o.y("payment_method"), null, 1))
                return
            }
            val secondaryFallbackSecret = host.secondaryFallbackClientSecret
            if (secondaryFallbackSecret != null) {
                val accountId4 = host.stripeAccountId
                val client4 = host.stripe
                client4.execute(Dispatcher(host,3), IntentRetrieval(client4, secondaryFallbackSecret, accountId4, com.google.android.gms.internal.auth.o.y("payment_method"), null, 1))
                return
            }
            // Reached only when all four secrets are null; the host promise is not resolved on
            // this path, so the caller sees only the exception.
            throw Exception("Failed to create Payment Launcher. No client secret provided.")
        } else if (result is OutcomeCanceled) {
            val promise = host.promise
            // With no promise on the host, a canceled result is dropped without any signal.
            if (promise != null) {
                promise.resolve(
                    com.facebook.imagepipeline.nativecode.b_2.p(
                        "Canceled",
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            }
        } else if (result is OutcomeFailed) {
            val promise = host.promise
            if (promise != null) {
                // Only the failure's error is passed on; as with cancellation, a null promise
                // drops it.
                promise.resolve(
                    com.facebook.imagepipeline.nativecode.b_2.k(result.error)
                )
            }
        } else {
            // Any PaymentOutcome that is none of the three handled types ends here.
            throw IllegalStateError(0)
        }
    }


}
