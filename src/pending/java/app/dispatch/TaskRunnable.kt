/*
 * Runs one of many unrelated background, UI and sign-in jobs from a single Runnable, picking the
 * job by taskId and casting target to the type that job expects. Ids 0 to 28 each select one case,
 * and any other id falls through to the video progress poll. Apart from target and taskId, the
 * object holds no state, so all work reads and writes the target's own fields. A few cases
 * schedule a runnable again: task 22 posts a new instance, the video poll reposts this one, task
 * 11 hands this to a completion listener, and task 27 unschedules this from its drawable.
 */
package app.dispatch

import android.accounts.Account
import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.customview.widget.ViewDragHelper
import com.bytedance.sdk.openadsdk.core.vu.hxw.hxw
import com.facebook.react.bridge.ReactContext
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.reactnativegooglesignin.RNGoogleSigninModule
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.concurrent.Executor
import apiclient.StatusPendingResult
import async.ResumableContinuation
import checks.Checks
import checks.PendingResultTaskBridge
import cleanup.TrackedReference
import connection.ConnectionFailure
import debuglog.DebugLog
import errors.WrongThreadException
import focus.FocusTarget
import framecallbacks.DeferredCallback
import frames.FrameCallbackQueue
import graphics.FrameDrawable
import jobqueue.JobQueue
import keyboard.KeyboardController
import keyboard.KeyboardTask
import keyboard.TabWidgetPopUp
import listeners.DispatchingListener
import power.WakeLockHandle
import queuedjobs.QueuedJob
import queuedjobs.RequestJob
import queuedtasks.QueuedTask
import queuedtasks.RequestTask
import references.ClosableRef
import release.ReleasableHolder
import scheduling.DeferredAction
import sheet.SettleRunnable
import signin.SignInClient
import signin.SignInResult
import signinstate.SignInLogging
import signinstate.SilentSignInRequest
import signinstate.StateHolder
import signout.SignOutTask
import softinput.SoftInputHelper
import submit.JobSubmitter
import tasksubmit.TaskSubmitter
import time.TimeSource
import video.PlayerAccess

// Runs one of several small tasks, chosen by taskId, against target.
class TaskRunnable(
    @JvmField public val target: Any,
    @JvmField public val taskId: Int,
) : Runnable {

    /**
     * Builds task 0, so running it asks the trigger's controller to schedule an upload.
     */
    constructor(trigger: UploadTrigger, unused: Boolean) : this(trigger, 0)

    /**
     * Builds task 4, the full UploadController start-up sequence.
     */
    constructor(controller: UploadController, params: UploadControllerParams) : this(controller, 4)

    /**
     * Each case casts target to a concrete type, so a target that does not match the id's expected
     * type fails with ClassCastException when run.
     */
    override fun run() {
        when (taskId) {
            // Only asks for an upload; whether one is scheduled is decided inside
            // maybeScheduleUpload.
            0 -> (target as UploadTrigger).controller.maybeScheduleUpload()
            1 -> {
                // Reports a disconnect for a component named after the measurement service class,
                // built with the client's runtime context.
                val client = (target as ServiceConnectionCallbacks).client
                val context: Context = (client.runtime as MeasurementRuntime).context
                client.onServiceDisconnected(ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"))
            }
            2 -> {
                // Reaches the client through the wrapper's e_3 field, then queues
                // ServiceClientTask(client, 0) on the scheduler's worker once the scheduler is
                // initialized.
                val client = ((target as com.google.common.util.concurrent.B_2).e_3 as ServiceConnectionCallbacks).client
                val scheduler = (client.runtime as MeasurementRuntime).scheduler
                MeasurementRuntime.ensureInitialized(scheduler)
                scheduler.runOnWorker(ServiceClientTask(client, 0))
            }
            3 -> {
                val transition = target as BackgroundTransition
                val sessionManager = transition.owner.sessionManager as SessionManager
                // This case and the helpers it calls check that they run on the worker thread, so
                // it must be posted there.
                sessionManager.checkOnWorkerThread()
                val runtime = sessionManager.runtime as MeasurementRuntime
                val log = runtime.log
                val context: Context = runtime.context
                MeasurementRuntime.ensureInitialized(log)
                log.info.log("Application going to the background")
                val prefs = runtime.prefs
                MeasurementRuntime.ensureValid(prefs)
                // The persisted flag and the in-memory backgrounded flag are both set before
                // engagement is recorded.
                prefs.appBackgrounded.set(true)
                sessionManager.checkOnWorkerThread()
                sessionManager.backgrounded = true
                val config = runtime.config
                // When engagement is not skipped, the elapsed time is recorded and the timeout
                // task is cancelled, so no further timeout fires after the app is backgrounded.
                if (!config.shouldSkipEngagement()) {
                    val elapsedTime = transition.elapsedTime
                    val engagementTracker = sessionManager.engagementTracker
                    engagementTracker.recordEngagement(elapsedTime, false, false)
                    engagementTracker.timeoutTask.cancel()
                }
                val timestamp = transition.timestamp
                MeasurementRuntime.ensureInitialized(log)
                log.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis")
                val recorder = runtime.recorder
                MeasurementRuntime.ensureSetUp(recorder)
                recorder.checkOnWorkerThread()
                val recorderRuntime = recorder.runtime as MeasurementRuntime
                recorder.checkInitialized()
                val client = recorderRuntime.getServiceClient()
                client.checkOnWorkerThread()
                client.checkInitialized()
                // Older remote services do not get the background notice.
                run notifyService@{
                    if (client.usesRemoteService()) {
                        val utils = (client.runtime as MeasurementRuntime).utils
                        MeasurementRuntime.ensureValid(utils)
                        if (utils.getServiceVersion() < 242600) {
                            return@notifyService
                        }
                    }
                    val serviceClient = recorderRuntime.getServiceClient()
                    serviceClient.checkOnWorkerThread()
                    serviceClient.checkInitialized()
                    val appInfo = serviceClient.buildAppInfo(true)
                    serviceClient.queueTask(ServiceRequestTask(serviceClient, appInfo, 2))
                }
                // Batch upload scheduling runs only when the flag is on, and it runs whether or
                // not the service notice was sent.
                if (config.isEnabled(null, MeasurementFlags.SGTM_BATCH_UPLOAD)) {
                    val utils = runtime.utils
                    MeasurementRuntime.ensureValid(utils)
                    // Latency stays 1000 ms when the app's package matches the configured package.
                    // For any other package it comes from the minimum-latency flag, so a flag
                    // value of 5000 schedules the upload at 5000 ms.
                    var latency = 1000L
                    if (!utils.matchesPackage(context.packageName, config.configuredPackage)) {
                        latency = config.getLong(context.packageName, MeasurementFlags.SGTM_UPLOAD_MIN_LATENCY)
                    }
                    MeasurementRuntime.ensureInitialized(log)
                    log.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis")
                    MeasurementRuntime.ensurePresent(runtime.uploadScheduler)
                    runtime.uploadScheduler.scheduleUpload(latency)
                }
            }
            4 -> {
                // Start-up order matters: every component is built and initialized before it is
                // stored on the controller, and only then is the initialized flag set and the
                // store used.
                val controller = target as UploadController
                controller.scheduler().checkOnWorkerThread()
                controller.networkMonitor = UploadNetworkMonitor(controller)
                val store = MeasurementStore(controller)
                store.initialize()
                controller.store = store
                val configSource = controller.configSource
                val config = controller.config()
                Checks.checkNotNull(configSource)
                config.configSource = configSource
                val preferences = UploadPreferences(controller)
                preferences.initialize()
                controller.preferences = preferences
                val auditor = UploadAuditor(controller)
                auditor.initialize()
                controller.auditor = auditor
                val component = UploadComponent(controller, 1)
                component.initialize()
                controller.component = component
                val sessionStore = UploadSessionStore(controller)
                sessionStore.initialize()
                controller.sessionStore = sessionStore
                controller.trigger = UploadTrigger(controller)
                // A count mismatch is only logged; start-up continues and still marks the
                // controller initialized.
                if (controller.componentsInitialized != controller.componentsExpected) {
                    controller.log().error.logValues(controller.componentsInitialized, controller.componentsExpected, "Not all upload components initialized")
                }
                controller.initialized.set(true)
                controller.log().verbose.log("UploadController is now fully initialized")
                controller.scheduler().checkOnWorkerThread()
                // Pruning and the trigger URI cleanup both need the store that was assigned above,
                // so they must follow component setup.
                val prunedStore = controller.store
                UploadController.ensureInitialized(prunedStore)
                prunedStore.prune()
                val triggerStore = controller.store
                UploadController.ensureInitialized(triggerStore)
                triggerStore.checkOnWorkerThread()
                triggerStore.checkInitialized()
                if (triggerStore.hasDatabase()) {
                    val maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE
                    // A max age of zero turns the trigger URI cleanup off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database: SQLiteDatabase = triggerStore.getDatabase()
                        val runtime = triggerStore.runtime as MeasurementRuntime
                        // Deletes rows whose timestamp is more than maxAge away from now in either
                        // direction. With maxAge 86400000, a row stamped 90000000 ms in the past
                        // is removed, and so is one stamped that far in the future, because of
                        // abs.
                        val deleted = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString())
                        )
                        if (deleted > 0) {
                            val log = runtime.log
                            MeasurementRuntime.ensureInitialized(log)
                            log.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // Sets the initial timestamp to the current time only while it still reads 0, so
                // it is written once.
                if (controller.preferences.initialTimestamp.get() == 0L) {
                    val initialTimestamp = controller.preferences.initialTimestamp
                    controller.clock()
                    initialTimestamp.set(System.currentTimeMillis())
                }
                // Start-up ends by asking for an upload, the same call that task 0 makes.
                controller.maybeScheduleUpload()
            }
            5 -> {
                // Schedules an upload after the delay held in the UPLOAD_DELAY flag.
                val runtime = (target as DelayedUploadTrigger).runtime
                MeasurementRuntime.ensurePresent(runtime.uploadScheduler)
                runtime.uploadScheduler.scheduleUpload(MeasurementFlags.UPLOAD_DELAY.get(null) as Long)
            }
            6 -> {
                val runtime = target as MeasurementRuntime
                val utils = runtime.utils
                val recorder = runtime.recorder
                MeasurementRuntime.ensureValid(utils)
                utils.checkOnWorkerThread()
                // Only an eligibility result of exactly 1 registers the trigger.
                if (utils.checkTriggerEligibility() == 1L) {
                    MeasurementRuntime.ensureSetUp(recorder)
                    recorder.checkOnWorkerThread()
                    val triggerJob = recorder.triggerJob
                    // Any trigger job already present is cancelled before a new
                    // RecorderTask(recorder, 3) starts on its own thread, so the two do not run
                    // together.
                    triggerJob?.cancel()
                    MeasurementRuntime.ensureSetUp(recorder)
                    val task = RecorderTask(recorder, 3)
                    Thread(task).start()
                } else {
                    val log = runtime.log
                    MeasurementRuntime.ensureInitialized(log)
                    log.warning.log("registerTrigger called but app not eligible")
                }
            }
            7 -> {
                (target as FocusTarget).view.requestFocus()
            }
            8 -> {
                // Runs until interrupted, blocking on remove() and passing each dequeued
                // TrackedReference to the cleaner's e.
                val cleaner = target as com.google.firebase.messaging.t
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            cleaner.e((cleaner.f as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag before returning, so code further up the
                        // thread can still see it.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            9 -> {
                val wakeLock = target as WakeLockHandle
                val mutex: Any = wakeLock.lock
                // Checks and releases under the handle's own lock so they do not interleave with
                // other acquire or release calls that use it.
                synchronized(lock = mutex) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.releaseExpired()
                        // If the handle is still held after expired entries are released,
                        // acquireCount is set to 1 just before release() is called.
                        if (wakeLock.isHeld()) {
                            wakeLock.acquireCount = 1
                            wakeLock.release()
                        }
                    }
                }
            }
            10 -> {
                // Wraps the request in a RequestJob tied to its queue and appends it to the
                // pending deque.
                val request = (target as JobSubmitter).request
                val queue = request.queue as JobQueue
                val job: QueuedJob = RequestJob(request)
                job.queue = queue
                (queue.pending as ArrayDeque<QueuedJob>).add(job)
                // Advances only when no job is current, so a busy queue picks up the new job
                // later.
                if ((queue.current as QueuedJob?) == null) {
                    queue.advance()
                }
            }
            11 -> {
                // Chooses one of three results: a saved sign-in that still qualifies, an immediate
                // failure when implementation mode is 3, or a real silent sign-in request.
                val client = RNGoogleSigninModule.a(target as RNGoogleSigninModule)
                val apiClient = client.apiClient
                val context: Context = client.context
                val options = client.options as GoogleSignInOptions
                val silentSignInUnavailable = client.getImplementationMode() == 3
                val logger = SignInLogging.logger
                logger.debug("silentSignIn()")
                logger.debug("getEligibleSavedSignInResult()")
                Checks.checkNotNull(options)
                val optionsHolder = StateHolder.getInstance(context)
                // The saved options are read while holding the holder's monitor; a null value
                // means there is no saved result.
                val savedOptions = synchronized(optionsHolder) {
                    optionsHolder.current as GoogleSignInOptions?
                }
                val savedResult: SignInResult?
                if (savedOptions != null) {
                    val savedAccount: Account? = savedOptions.e
                    val requestedAccount: Account? = options.e
                    // Reuse requires the saved e to equal the requested e and the request's g to
                    // be false. If the request's f is set, the saved f must also be set and both i
                    // values must match.
                    if (savedAccount == requestedAccount && !options.g
                        && (!options.f || savedOptions.f && Checks.areEqual(options.i, savedOptions.i))) {
                        // The saved scopes must cover every requested scope. Saved {a, b, c}
                        // covers a request for {a, b}, but a request for {a, d} fails.
                        val savedScopes = HashSet(ArrayList(savedOptions.d_3))
                        if (savedScopes.containsAll(HashSet(ArrayList(options.d_3)))) {
                            val accountHolder = StateHolder.getInstance(context)
                            val account = synchronized(accountHolder) {
                                accountHolder.contents as GoogleSignInAccount?
                            }
                            // Saved accounts are reused only with more than five minutes left.
                            savedResult = if (account != null && System.currentTimeMillis() / 1000L < account.j - 300L) {
                                SignInResult(account, Status.g_2)
                            } else {
                                null
                            }
                        } else {
                            savedResult = null
                        }
                    } else {
                        savedResult = null
                    }
                } else {
                    savedResult = null
                }
                val pending: com.google.android.gms.common.api.internal.k
                // Both ready-made results are wrapped in a StatusPendingResult that is completed
                // at once through D, so the task below can complete right away.
                if (savedResult != null) {
                    logger.debug("Eligible saved sign in result found")
                    val result = StatusPendingResult(apiClient, 0)
                    result.D(savedResult)
                    pending = com.google.android.gms.common.api.internal.k(result)
                } else if (silentSignInUnavailable) {
                    val failure = SignInResult(null, Status(4, null, null, null))
                    val result = StatusPendingResult(apiClient, 0)
                    result.D(failure)
                    pending = com.google.android.gms.common.api.internal.k(result)
                } else {
                    logger.debug("trySilentSignIn()")
                    val request = SilentSignInRequest(apiClient, context, options)
                    apiClient.b.b(0, request)
                    pending = com.google.android.gms.common.api.internal.k(request)
                }
                // Bridges the pending result into a TaskCompletionSource so the outcome can be
                // handled as a Task.
                val converter = SignInClient.resultConverter
                val source = TaskCompletionSource<Any?>()
                val bridge = PendingResultTaskBridge(pending, source, converter)
                pending.a.z(bridge)
                val task: Task<*> = source.task
                // A task that has already succeeded is handed straight to the module. Otherwise a
                // listener is attached and given this runnable together with id 14.
                if (task.isSuccessful) {
                    RNGoogleSigninModule.d(target as RNGoogleSigninModule, task)
                } else {
                    task.addOnCompleteListener(DispatchingListener(this, 14))
                }
            }
            12 -> {
                val controller = target as KeyboardController
                val popup: TabWidgetPopUp = controller.popup
                // Uses the measured keyboard height first, then half of the maximum. A maximum of
                // 800 gives 400, and with neither value known, null is passed to applyHeight.
                var height: Int? = null
                val keyboardHeight: Int? = popup.keyboardHeight
                if (keyboardHeight != null) {
                    height = keyboardHeight
                } else {
                    val maxKeyboardHeight: Int? = popup.maxKeyboardHeight
                    if (maxKeyboardHeight != null) {
                        height = (maxKeyboardHeight * 0.5F).toInt()
                    }
                }
                controller.applyHeight(height)
                // The soft input mode is changed only when the controller adjusts soft input and a
                // current window exists.
                if (controller.adjustsSoftInput) {
                    val window: Window? = SoftInputHelper.currentWindow()
                    window?.setSoftInputMode(32)
                }
                // Hides the soft keyboard using the window token of whichever view currently has
                // focus; with no focused view, nothing is hidden.
                val currentFocus: View? = com.google.android.gms.internal.measurement.K1.b.currentFocus
                if (currentFocus != null) {
                    controller.inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
            13 -> {
                val tabWidgetPopUp = target as TabWidgetPopUp

                // Does nothing until the popup root exists and has a height.
                val popupHeight: Int? = tabWidgetPopUp.popupRoot?.height
                if (popupHeight != null) {
                    val maxKeyboardHeight: Int? = tabWidgetPopUp.maxKeyboardHeight
                    // The first measurement sets both heights. After that, with a maximum of 1200,
                    // a root height of 700 gives a keyboard height of 500, while a root height of
                    // 1300 gives a keyboard height of 1300.
                    if (maxKeyboardHeight == null) {
                        tabWidgetPopUp.maxKeyboardHeight = popupHeight
                        tabWidgetPopUp.keyboardHeight = popupHeight
                    }
                    else {
                        if (maxKeyboardHeight > popupHeight) {
                            tabWidgetPopUp.keyboardHeight = tabWidgetPopUp.maxKeyboardHeight !! - popupHeight
                        }
                        else {
                            tabWidgetPopUp.keyboardHeight = popupHeight
                        }
                    }
                }
            }
            // Runs the keyboard task on this thread, then queues the restore task on the native
            // modules queue thread, but only when j2_2.a holds a context.
            14 -> {
                (target as KeyboardTask).run()
                val reactContext: ReactContext? = j2_2.a
                reactContext?.runOnNativeModulesQueueThread(SoftInputHelper.restoreTask)
            }
            15 -> {
                val queue = target as FrameCallbackQueue
                // Swaps the running and pending lists under the lock and returns the list that is
                // now running; the callbacks are dispatched after the lock is released.
                val swapped = synchronized(queue.lock) {
                    val running = queue.running as ArrayList<*>
                    val pending = queue.pending as ArrayList<*>
                    queue.running = pending
                    queue.pending = running
                    pending
                }
                // The loop uses the size of the swapped list, which is the same list now held in
                // running, so every callback in it is dispatched.
                val size = swapped.size
                for (index in 0 until size) {
                    ((queue.running as ArrayList<*>)[index] as DeferredCallback).dispatch()
                }
                (queue.running as ArrayList<*>).clear()
            }
            16 -> {
                // Follows the same enqueue-then-advance-if-idle pattern as task 10, using the
                // StateHolder's contents and current fields.
                val request = (target as TaskSubmitter).request
                val holder = request.queue as StateHolder
                val queuedTask: QueuedTask = RequestTask(request)
                queuedTask.queue = holder
                (holder.contents as ArrayDeque<QueuedTask>).add(queuedTask)
                if ((holder.current as QueuedTask?) == null) {
                    holder.advance()
                }
            }
            17 -> {
                val settle = target as SettleRunnable
                // Cleared first so that a new settle run can be posted while this one is working.
                settle.isPosted = false
                val behavior = settle.behavior as BottomSheetBehavior<*>
                val helper: ViewDragHelper? = behavior.O
                // Keeps settling toward targetState while the drag helper's g() returns true.
                // Otherwise, when behavior.N equals 2, the target state is passed to P.
                if (helper != null && helper.g()) {
                    settle.continueSettling(settle.targetState)
                } else if (behavior.N == 2) {
                    behavior.P(settle.targetState)
                }
            }
            18 -> {
                // Resumes the continuation only on the main looper's thread.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    (target as ResumableContinuation).resumeWith(Unit)
                    return
                }
                // On any other thread, throws with both thread names so the caller can see where
                // it ran.
                val name = Thread.currentThread().name
                val mainName = Looper.getMainLooper().thread.name
                throw WrongThreadException(name, mainName)
            }
            19 -> checkIdleTimeout()
            20 -> {
                val timeout = IOException("TIMEOUT")
                // trySetException returns false if the task has already completed, so "No
                // response" is logged only when this timeout is what finished it.
                if ((target as TaskCompletionSource<*>).trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                }
            }
            21 -> {
                // Passes the request to c on its own e field.
                val request = target as com.bumptech.glide.q
                request.e.c(request)
            }
            22 -> drainPendingResult()
            23 -> {
                DebugLog.verbose("f", "Attempting to drain the message queue after 100ms")
                (target as com.facebook.react.devsupport.f_2).h()
            }
            24 -> (target as com.google.android.gms.common.api.internal.q).g()
            25 -> {
                // Disconnects the connection held in the manager's b field, with a message that
                // names the connection's class.
                val connection = ((target as SignOutTask).apiManager as com.google.android.gms.common.api.internal.q).b
                connection.disconnect(connection.javaClass.name + " disconnecting because it was signed out.")
            }
            // Reports ConnectionFailure(4, null, null) through t.l.
            26 -> (target as com.google.android.gms.common.api.internal.A_2).t.l(ConnectionFailure(4, null, null))
            27 -> {
                // Removes this runnable from the drawable's schedule before invalidating, so the
                // drawable is redrawn.
                val drawable: Drawable = target as FrameDrawable
                drawable.unscheduleSelf(this)
                drawable.invalidateSelf()
            }
            28 -> (target as DeferredAction).perform()
            else -> {
                // Polls playback position on each tick. It tracks stalls and buffering, reports
                // progress, and reposts itself while the player's callback is set.
                val player = target as hxw
                if (PlayerAccess.getCallback(player) != null) {
                    val position = player.rek()
                    // Stall tracking needs a positive position, da() to be true, and a previous
                    // sample. Long.MIN_VALUE as the last position skips the first tick.
                    if (position > 0L && player.da() && PlayerAccess.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            // Stall time grows by one check interval on each unchanged tick. With
                            // a 100 ms interval, the counter reads 400 on the fifth unchanged
                            // tick, so buffering is reported on that tick.
                            if (PlayerAccess.getLastPosition(player) == position) {
                                // Position stalled: report buffering once it lasts 400 ms.
                                if (!PlayerAccess.isBuffering(player) && PlayerAccess.getStallDuration(player) >= 400L) {
                                    PlayerAccess.notifyInfo(player, 701, 800)
                                    PlayerAccess.setBuffering(player, true)
                                }
                                PlayerAccess.setStallDuration(player, PlayerAccess.getStallDuration(player) + PlayerAccess.getCheckInterval(player))
                            } else {
                                // Once the position moves after a buffering report, the stall time
                                // is added to the total, 702 is sent, and the buffering count is
                                // incremented.
                                if (PlayerAccess.isBuffering(player)) {
                                    PlayerAccess.setTotalBufferingTime(player, PlayerAccess.getTotalBufferingTime(player) + PlayerAccess.getStallDuration(player))
                                    PlayerAccess.notifyInfo(player, 702, 800)
                                    PlayerAccess.getTotalBufferingTime(player)
                                    PlayerAccess.incrementBufferingCount(player)
                                }
                                // Any movement resets the stall counter and buffering flag, so the
                                // next stall starts counting from zero.
                                PlayerAccess.setStallDuration(player, 0L)
                                PlayerAccess.setBuffering(player, false)
                            }
                        } catch (e: Throwable) {
                            // Failures inside stall tracking are reported and swallowed, so
                            // progress reporting and rescheduling still run.
                            com.bytedance.sdk.openadsdk.uzo.hxw.ez(e, "", "", "", 160, "")
                            e.message
                        }
                    }
                    // Progress is reported only when ze() is positive and the position has
                    // changed, and the last position is updated on every such tick.
                    if (player.ze() > 0L) {
                        if (PlayerAccess.getLastPosition(player) != position) {
                            PlayerAccess.notifyProgress(player, position, player.ze())
                        }
                        PlayerAccess.setLastPosition(player, position)
                    }
                    // While wuh() is false, the next tick is posted after the check interval, if a
                    // handler exists. When it is true, one final progress event reports ze() as
                    // both position and total, and no tick is posted.
                    if (!player.wuh()) {
                        if (PlayerAccess.getHandler(player) != null) {
                            PlayerAccess.getHandler(player).postDelayed(this, PlayerAccess.getCheckInterval(player))
                        }
                    } else {
                        PlayerAccess.notifyProgress(player, player.ze(), player.ze())
                    }
                }
            }
        }

    }

    /**
     * Runs under the provider's monitor, so the check cannot overlap other code that synchronizes
     * on the provider.
     */
    private fun checkIdleTimeout() {
        val provider = target as TerminalProvider
        // Clears checkScheduled first, so a later scheduleCheck call can post a new check.
        synchronized(lock = provider) {
            provider.checkScheduled = false
            val currentTimeMillis = (provider.clock as TimeSource).now()
            // With the last activity at 10000 and now at 12500, the idle gap of 2500 exceeds 2000
            // and the holder is let go. With now at 11500, the check is scheduled again.
            if (currentTimeMillis - provider.lastActivityTime > 2000L) {
                val holder = provider.holder as ReleasableHolder
                // A holder that is not deferred is released directly. A deferred holder is not
                // released here; only its pendingDisposal is disposed, if one is set.
                if (!holder.deferred) {
                    holder.release()
                    return
                }
                val pending = holder.pendingDisposal
                if (pending != null) {
                    pending.dispose()
                }
                return
            }
            else {
                provider.scheduleCheck()
            }
        }
    }

    /**
     * Handles one pending result from the producer, then asks the producer whether to run again on
     * the executor in k.d.
     */
    private fun drainPendingResult() {
        val producer = target as com.facebook.imagepipeline.producers.O_2
        var reference: ClosableRef? = null
        var status = 0
        // Takes the reference and status under the lock and clears g_2 and i, so the same
        // reference is not picked up twice.
        synchronized(producer) {
            reference = producer.g_2
            status = producer.h
            producer.g_2 = null
            producer.i = false
        }
        // The reference is processed outside the lock and is closed afterwards on both paths: on
        // success, or before the throwable is rethrown.
        if (ClosableRef.isValid(reference)) {
            try {
                com.facebook.imagepipeline.producers.O_2.m(producer, reference, status)
            } catch (th: Throwable) {
                ClosableRef.closeSafely(reference)
                throw th
            }
            reference?.close()
        }
        var rescheduled = false
        // Clears j and asks q(), under the same lock, whether another run is needed.
        synchronized(producer) {
            producer.j = false
            rescheduled = producer.q()
        }
        // A new task 22 is submitted instead of looping here, so each pass runs as its own
        // executor task.
        if (rescheduled) {
            (producer.k.d as Executor).execute(
                TaskRunnable(
                    taskId = 22,
                    target = producer
                )
            )
        }
    }

}
