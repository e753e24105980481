/*
 * Gathers many unrelated callbacks into one Runnable: run() switches on kind (0 through 28, with
 * every other value falling to the last branch), casts target and argument to the types that
 * branch expects and performs that branch's single action. A kind paired with objects of the wrong
 * types fails at the first cast with ClassCastException. Most branches forward the pair to a
 * listener or a static helper. The longer ones complete futures, register callbacks under a lock,
 * finish a keyboard animation or try to create a React context. The three fields are fixed at
 * construction, so every run repeats the same action.
 */
package app.dispatch6

import android.app.job.JobParameters
import android.os.Process
import android.os.StrictMode
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.core.view.WindowInsetsAnimationCompat
import app.bridge.Delegate
import app.callbacks2.Callback
import app.callbacks2.CallbackRegistry
import app.dispatch.ResultFuture
import app.dispatch7.TerminalViewModelFactory
import app.payments.flows.DispatchRunnable
import app.provider.ConfigureFailure
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import com.vungle.ads.internal.persistence.FilePreferences
import expo.modules.webview.DomWebView
import expo.modules.webview.ScrollToParam
import java.io.File
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import tasks.TaskResult
import tasks.TaskResultListener
import dispatching.Dispatcher
import providers.Provider
import providers.ProviderList
import messages.Message
import executors.Config
import executors.SettableFuture
import transitions.KeyboardTransitionEvent
import activities.Listener
import receivers.Receiver
import selectors.SelectorCallback
import keyboard.Controller
import storage.KeyValueStore
import storage.ScreenHolder
import navigation.NavigationEffectBlock
import strings.Utils
import statusbar.WindowController
import events.Event
import events.EventWrapper
import handlers.Handler
import handlers.Payload
import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import ui.view.support.EventEmitterUtils

class DelegatingRunnable(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val tempFile = target as File
                val result = argument as HashMap<*, *>
                FilePreferences.a(tempFile, result)
            }
            1 -> {
                val helper = target as com.vungle.ads.internal.platform.c_2
                val callback = argument as Consumer<*>
                com.vungle.ads.internal.platform.c_2.a(helper, callback)
            }
            2 -> {
                val host = target as ReactHostImpl
                val result = argument as TaskResult
                // checkNotNull throws IllegalStateException when the task result has a null error,
                // rather than passing null on to the host.
                host.g(checkNotNull(result.error))
            }
            3 -> {
                val tempFile = target as File
                val result = argument as String
                com.vungle.ads.internal.session.b_2.a(tempFile, result)
            }
            4 -> {
                val callable = target as Callable<TaskResult>
                val future = argument as ResultFuture
                val listener = TaskResultListener(future, 0)
                try {
                    val taskResult = callable.call()
                    // Checking complete and adding the listener under the same lock means that, as
                    // long as completion also takes taskResult.lock, a result is either seen as
                    // complete here or finds the listener already queued, so the future is not
                    // left unnotified.
                    synchronized(taskResult.lock) {
                        if (taskResult.complete) listener.onComplete(taskResult)
                        else taskResult.listeners.add(listener)
                    }
                } catch (e: CancellationException) {
                    future.setCancelled()
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            5 -> {
                val holder = target as com.vungle.ads.internal.ui.view.n
                val result = argument as String
                com.vungle.ads.internal.ui.x.a(holder, result)
            }
            6 -> {
                val dispatcher = target as Dispatcher
                val event = argument as Event
                // The event is wrapped before it reaches onError, while the success branch below
                // passes its string straight through.
                dispatcher.listener.onError(EventWrapper(event))
            }
            7 -> {
                val dispatcher = target as Dispatcher
                val result = argument as String
                dispatcher.listener.onSuccess(result)
            }
            8 -> {
                val param = target as ScrollToParam
                val webView = argument as DomWebView
                DomWebView.b(param, webView)
            }
            9 -> {
                val provider = target as Provider
                val value = argument as Callback
                // Only the first provide succeeds: a delegate other than Provider.EMPTY means a
                // value was already supplied, and the call throws before the handler is touched.
                if (provider.delegate !== Provider.EMPTY) throw IllegalStateException("provide() can be called only once.")
                val registry: CallbackRegistry
                // Taking and clearing the handler while setting the delegate under the provider's
                // monitor means code that synchronizes on the provider sees either the old handler
                // or the new delegate, never a mix of both.
                synchronized(provider) {
                    registry = provider.handler
                    provider.handler = null
                    provider.delegate = value
                }
                // The captured registry receives the value only after the monitor is released.
                registry.register(value)
            }
            10 -> {
                val list = target as ProviderList
                val callback = argument as Callback
                // A null values list parks the callback in pending; otherwise its value is read at
                // once with get() and stored, both under the list's monitor.
                synchronized(list) {
                    if (list.values == null) list.pending.add(callback)
                    else list.values.add(callback.get())
                }
            }
            11 -> {
                val mapEntry = target as Map.Entry<*, *>
                val event = argument as Payload
                // Only the entry's key is used as the handler; the entry's value is ignored.
                val key = mapEntry.key as Handler
                key.handle(event)
            }
            12 -> {
                val config = target as Config
                val runnable = argument as Runnable
                // Thread priority and StrictMode policy apply to the calling thread, so they reach
                // the wrapped runnable only because it runs right after on this same thread; a
                // null threadPolicy leaves the current policy as it is.
                Process.setThreadPriority(config.threadPriority)
                config.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                runnable.run()
            }
            13 -> {
                val callable = target as Callable<*>
                val holder = argument as Delegate
                // The future is carried in the Delegate's target, and any exception from the
                // callable completes it exceptionally instead of escaping from run().
                val future = holder.target as SettableFuture
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            14 -> {
                val listener = target as Listener
                val activity = argument as AppCompatActivity
                listener.onActivity(activity)
            }
            15 -> {
                val vm = target as TerminalViewModelFactory
                val activity = argument as AppCompatActivity
                // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during a callback do not disturb this loop.
                for (listener in vm.listeners as CopyOnWriteArrayList<*>) {
                    (listener as Listener).onActivity(activity)
                }
            }
            16 -> {
                val reactHost = target as ConfigureFailure
                val reactContextInitAsyncTask = argument as Delegate

                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)
                synchronized(reactHost.lock) {
                    // The loop blocks until busy is false and depends on whoever clears the flag
                    // to notify on the same lock object.
                    while (reactHost.busy) {
                        try {
                            (reactHost.lock as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                            // keep waiting until the flag clears
                        }
                    }
                }
                reactHost.creatingContext = true
                try {
                    // The thread is raised to display priority before the JavaScript executor is
                    // created.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)

                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)
                    (reactContextInitAsyncTask.target as JavaScriptExecutorFactory).create()

                    // Because this throw follows executor creation unconditionally, every run of
                    // this branch ends in the catch block, which clears creatingContext and
                    // currentTask and hands the exception to the host's handler; a failure inside
                    // create() takes the same path.
                    throw UnsupportedOperationException("ReactInstanceManager.createReactContext is unsupported. CatalystInstanceImpl has been removed.")
                } catch (e: Exception) {
                    // Reset state and publish error
                    reactHost.creatingContext = false
                    reactHost.currentTask = null
                    reactHost.exceptionHandler.handleException(e)
                }
            }
            17 -> {
                val receiver = target as Receiver
                val result = argument as Message
                receiver.receive(result)
            }
            18 -> {
                val receiver = target as io.appmetrica.analytics.billing.impl.j
                val result = argument as ProductInfo
                io.appmetrica.analytics.billing.impl.j.a(receiver, result)
            }
            19 -> {
                val future = target as SimpleSettableFuture<*>
                val callable = argument as Callable<*>
                MessageQueueThreadImpl.a(future, callable)
            }
            20 -> {
                val view = target as View
                val callback = argument as SelectorCallback
                PseudoSelectorManager.i(view, callback)
            }
            21 -> {
                val view = target as View
                val callback = argument as SelectorCallback
                PseudoSelectorManager.c(view, callback)
            }
            22 -> {
                val continuation = target as Ni.k
                val element = argument as Oi.d
                continuation.D(element, Unit)
            }
            23 -> {
                val running = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the job scheduler not to reschedule the finished job.
                running.jobFinished(params, false)
            }
            24 -> {
                val view = target as EditText
                val w = argument as TextWatcher
                view.removeTextChangedListener(w)
            }
            25 -> {
                val controller = target as Controller
                val insets = argument as WindowInsetsAnimationCompat
                // The height is read once and reused both as the stored last height and in each
                // emitted event payload, so those values agree.
                val initialInsets = controller.keyboardHeight()
                val view = controller.view
                val context = controller.context
                controller.keyboardShown = controller.checkKeyboardVisible()
                controller.lastKeyboardHeight = initialInsets
                val animationsToSkip = controller.animationsToSkip
                // An animation listed in animationsToSkip is consumed without any events: duration
                // and current animation are reset and the entry is removed, so it is skipped only
                // once.
                if (animationsToSkip.contains(insets)) {
                    controller.duration = 0
                    controller.currentAnimation = null
                    animationsToSkip.remove(insets)
                } else {
                    controller.finish()
                    // For example, with keyboardShown true the event name is
                    // KeyboardController::keyboardDidShow and the transition event reports
                    // progress 1.0; with it false the name is keyboardDidHide and the progress
                    // 0.0.
                    EventEmitterUtils.emitDeviceEvent(context, "KeyboardController::" + if (!controller.keyboardShown) "keyboardDidHide" else "keyboardDidShow", controller.buildEventData(initialInsets))
                    view.id.let { viewId ->
                        EventEmitterUtils.attachDispatcher(context, KeyboardTransitionEvent(controller.surfaceId, viewId, KeyboardTransitionEvent.END_TYPE, initialInsets, if (!controller.keyboardShown) 0.0 else 1.0, controller.duration, controller.eventTarget))
                    }
                    // duration is cleared only after the transition event above has read it.
                    controller.duration = 0
                    // The ended event carries a tags array holding just this view's id.
                    val tags = intArrayOf(view.id)
                    val data = Arguments.createArray().apply {
                        pushInt(tags[0])
                    }
                    val event = Arguments.createMap().apply {
                        putArray("tags", data)
                    }
                    EventEmitterUtils.emitDeviceEvent(context, "onUserDrivenAnimationEnded", event)
                }
            }
            26 -> {
                val keyValueStore = target as KeyValueStore
                val keyValuePair = argument as String
                // The string serves as the key, and its stored value becomes false.
                keyValueStore.set(keyValuePair, false)
            }
            27 -> {
                val holder = target as ScreenHolder
                val result = argument as String
                with(holder.state.arguments) {
                    // The sanitized value, not the raw string, is compared and stored.
                    val key = Utils.sanitize(1024, result)
                    val reference = currentValue as AtomicMarkableReference<String?>

                    synchronized(reference) {
                        // An unchanged key returns from run() entirely, so no effect is queued;
                        // otherwise the reference is set with its mark true and, once the monitor
                        // is released, a DispatchRunnable of kind 25 is submitted to the effects
                        // executor.
                        if (key == reference.reference) return
                        reference.set(key, true)
                    }

                    (effects as NavigationEffectBlock).executor.submit(DispatchRunnable(this, 25))
                }
            }
            28 -> {
                val updater = target as io.appmetrica.analytics.idsync.impl.q
                val info = argument as io.appmetrica.analytics.idsync.impl.G_2
                io.appmetrica.analytics.idsync.impl.q.a(updater, info)
            }
            else -> {
                val controller = target as WindowController
                val result = argument as String
                // Only the exact string dark-content passes true, and any other value passes
                // false; nothing happens when insetsController() returns null.
                controller.insetsController()?.e(result == "dark-content")
            }
        }
    }
}
