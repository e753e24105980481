/*
 * Exercises helpers around the bridgeless ReactHostImpl without loading native code; the
 * file-level suppressions let the tests reach members Kotlin would otherwise hide. AtomicLazyRef
 * is checked for a single creation under contention and for a failure that persists until reset.
 * ReactInstanceWork, ResultContinuation, ActivityProvider and PackageMapProvider are each driven
 * through the int selector they take. Hosts are allocated without running a constructor, and
 * reflection then sets only the fields a helper reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.facebook.react.common.annotations.FrameworkAPI::class, com.facebook.react.common.annotations.UnstableReactNativeAPI::class)

package app.host

import android.app.Activity
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.runtime.BridgelessReactStateTracker
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.runtime.internal.bolts.Continuation
import com.facebook.react.runtime.internal.bolts.Task
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostHelpersTest {
    /** Allocates a library object without running its constructor: the host's needs native code. */
    private fun <T> bare(type: Class<T>): T {
        // Reflection fetches the JDK's Unsafe singleton, whose allocateInstance returns an object
        // with every field at its default of null, zero or false.
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        @Suppress("UNCHECKED_CAST")
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }

    /**
     * Only the state tracker, built with false, is filled in; every other host field keeps its
     * default.
     */
    private fun host(): ReactHostImpl = bare(ReactHostImpl::class.java).also {
        ReactHostImpl::class.java.getDeclaredField("bridgelessReactStateTracker").apply { isAccessible = true }
            .set(it, BridgelessReactStateTracker(false))
    }

    @Test
    fun lazyRefCreatesOnceWhileOthersWait() {
        val ref = AtomicLazyRef(Task.forResult<Any?>(null))
        val created = AtomicInteger()
        // started shows that the first creator is inside getOrCreate, and release holds it there
        // while the second thread calls in.
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val pool = Executors.newFixedThreadPool(2)
        val first = pool.submit<Any?> {
            ref.getOrCreate { started.countDown(); release.await(); "instance #" + created.incrementAndGet() }
        }
        started.await(5, TimeUnit.SECONDS)
        val second = pool.submit<Any?> { ref.getOrCreate { "instance #" + created.incrementAndGet() } }
        // The pause gives the second task time to reach getOrCreate and block. If it ran its own
        // factory, the counter would reach 2.
        Thread.sleep(100)
        release.countDown()
        assertEquals("instance #1", first.get(5, TimeUnit.SECONDS))
        assertEquals("instance #1", second.get(5, TimeUnit.SECONDS))
        // Both threads receive the first instance, and the factory ran only once.
        assertEquals(1, created.get())
        pool.shutdown()
    }

    @Test
    fun lazyRefFailureSticksUntilReset() {
        val initial = Task.forResult<Any?>(null)
        val ref = AtomicLazyRef(initial)
        try {
            // The first failure is rethrown as a RuntimeException whose message does not include
            // the cause.
            ref.getOrCreate { throw IllegalStateException("bundle missing") }
            fail()
        } catch (e: RuntimeException) {
            assertEquals("BridgelessAtomicRef: Failed to create object.", e.message)
        }
        try {
            // Later calls do not run the new factory; they fail again, this time quoting the first
            // cause, bundle missing.
            ref.getOrCreate { "never made" }
            fail()
        } catch (e: RuntimeException) {
            assertEquals("BridgelessAtomicRef: Failed to create object. Reason: bundle missing", e.message)
        }
        // reset restores the initial task as the held value, and the next getOrCreate runs its
        // factory again.
        ref.reset()
        assertSame(initial, ref.getValueOrNull())
        assertEquals("made after reset", ref.getOrCreate { "made after reset" })
    }

    @Test
    fun instanceWorkWithoutAnInstanceDropsItWithASoftError() {
        val reported = ArrayList<String>()
        // Soft exceptions reach every registered listener; this one records tag and message so the
        // exact text can be compared.
        val listener = ReactSoftExceptionLogger.ReactSoftExceptionListener { tag, cause -> reported.add(tag + ": " + cause.message) }
        ReactSoftExceptionLogger.addListener(listener)
        try {
            // A ReactInstance needs native code (SoLoader), so the tasks here carry none: the work is dropped.
            val ran = ArrayList<Any>()
            @Suppress("UNCHECKED_CAST")
            val existing = ReactInstanceWork(host(), "loadBundle", { it: ReactInstance -> ran.add(it); Unit }, 0) as Continuation<ReactInstance, Any?>
            assertEquals(false, Task.forResult<ReactInstance>(null).continueWith(existing).getResult())
            assertTrue(ran.isEmpty())
            assertEquals(
                listOf("ReactHost: raiseSoftException(callWithExistingReactInstance(loadBundle)): Execute: reactInstance is null. Dropping work."),
                reported,
            )
        } finally {
            ReactSoftExceptionLogger.removeListener(listener)
        }
    }

    @Test
    fun resultContinuationUnwrapsOrMapsTheTask() {
        // Selector 0 returns null for any non-null task result, here an InstanceHolder, and throws
        // IllegalStateException with Kotlin's standard null-check message when the result is null.
        val holder = InstanceHolder(null, null, true)
        assertNull(ResultContinuation(0).then(Task.forResult<Any?>(holder)))
        try {
            ResultContinuation(0).then(Task.forResult<Any?>(null))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Required value was null.", e.message)
        }
        val error = IllegalStateException("JS error")
        // Selector 1 maps the task instead: a cancelled task stays cancelled, an error passes
        // through as the same object, and any result becomes a completed task holding null.
        assertTrue((ResultContinuation(1).then(Task.cancelled<Any?>()) as Task<*>).isCancelled())
        assertSame(error, (ResultContinuation(1).then(Task.forError<Any?>(error)) as Task<*>).getError())
        val done = ResultContinuation(1).then(Task.forResult<Any?>("ignored")) as Task<*>
        assertTrue(done.isCompleted() && !done.isFaulted())
        assertNull(done.getResult())
    }

    @Test
    fun providersHandOnTheActivityAndModules() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = host()
        // The field holds an AtomicReference to a WeakReference. ActivityProvider returns its
        // referent, and null when the AtomicReference holds no weak reference.
        val lastUsed = ReactHostImpl::class.java.getDeclaredField("lastUsedActivityRef").apply { isAccessible = true }
        lastUsed.set(host, AtomicReference(WeakReference(activity)))
        assertSame(activity, ActivityProvider(host).getActivity())
        lastUsed.set(host, AtomicReference<WeakReference<Activity>>(null))
        assertNull(ActivityProvider(host).getActivity())

        val modules = hashMapOf<Any, Any>("ReanimatedModule" to 1, "WorkletsModule" to 2)
        // Selectors 0 and 1 both return the map they were given, while selector 3 throws
        // ClassCastException with the same map.
        assertEquals(modules, PackageMapProvider(modules, 0).getModules())
        assertEquals(modules, PackageMapProvider(modules, 1).getModules())
        try {
            PackageMapProvider(modules, 3).getModules()
            fail()
        } catch (e: ClassCastException) {
        }
    }
}
