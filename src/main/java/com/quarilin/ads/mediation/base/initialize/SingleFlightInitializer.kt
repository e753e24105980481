/*
 * Runs one asynchronous initialization at a time and caches its first successful value. Each run
 * call goes through planRun under the mutex, which returns the cached value, joins the pending
 * deferred, or makes the caller the leader that invokes start. The leader's callback feeds
 * complete, which records the outcome through applyCompletion and completes the shared deferred so
 * that joined callers resume. A failure clears the in-flight slot without caching anything, so the
 * next run starts a new flight.
 */
package com.quarilin.ads.mediation.base.initialize

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SingleFlightInitializer<T> {
    private val mutex = Mutex()
    private val completionScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Volatile
    private var cachedValue: T? = null

    private var inFlightDeferred: CompletableDeferred<Result<T>>? = null
    private var activeFlightId: Int = 0

    /**
     * True only once a Success has been cached; failures leave it false.
     */
    val isCompleted: Boolean
        get() = cachedValue != null

    private fun complete(flightId: Int, deferred: CompletableDeferred<Result<T>>, result: Result<T>) {
        // tryLock lets complete be called from a plain, non-suspending callback; when the lock is
        // held elsewhere, the same work moves to completionScope.
        if (mutex.tryLock()) {
            try {
                val canComplete = applyCompletion(flightId, deferred, result)
                if (canComplete) deferred.complete(result)
            } finally {
                mutex.unlock()
            }
        } else {
            // The lock is busy, so the flight is finished asynchronously once it is free.
            completionScope.launch {
                mutex.withLock {
                    if (applyCompletion(flightId, deferred, result)) deferred.complete(result)
                }
            }
        }
    }

    private suspend fun planRun(resolveIfReady: (() -> T?)?): RunPlan<T> {
        mutex.lock()
        try {
            cachedValue?.let { return RunPlan.Immediate(Result.Success(it)) }
            inFlightDeferred?.let { return RunPlan.Join(it) }

            resolveIfReady?.invoke()?.let { ready ->
                cachedValue = ready
                return RunPlan.Immediate(Result.Success(ready))
            }

            val deferred = CompletableDeferred<Result<T>>()
            // Each lead gets a new flight id, so applyCompletion can ignore late results from an
            // earlier flight.
            activeFlightId += 1
            val flightId = activeFlightId
            inFlightDeferred = deferred
            return RunPlan.Lead(deferred, flightId)
        } finally {
            mutex.unlock()
        }
    }

    private fun applyCompletion(
        flightId: Int,
        deferred: CompletableDeferred<Result<T>>,
        result: Result<T>,
    ): Boolean {
        // Rejects a stale flight id, a replaced deferred or an already completed one; a callback
        // invoked twice therefore only counts its first result.
        if (flightId != activeFlightId || inFlightDeferred !== deferred || deferred.isCompleted) {
            return false
        }

        when (result) {
            is Result.Success -> cachedValue = result.value
            is Result.Failure -> Unit
        }
        inFlightDeferred = null
        return true
    }

    suspend fun run(
        resolveIfReady: (() -> T?)? = null,
        start: ((Result<T>) -> Unit) -> Unit,
    ): Result<T> {
        return when (val plan = planRun(resolveIfReady)) {
            is RunPlan.Immediate -> plan.result

            is RunPlan.Join -> plan.deferred.await()

            is RunPlan.Lead -> {
                try {
                    start { result -> complete(plan.flightId, plan.deferred, result) }
                } catch (throwable: Throwable) {
                    complete(plan.flightId, plan.deferred, Result.Failure(throwable))
                }

                plan.deferred.await()
            }
        }
    }

    sealed class Result<out T> {
        class Success<out T>(val value: T) : Result<T>()

        class Failure(val cause: Any? = null) : Result<Nothing>()
    }

    private sealed class RunPlan<T> {
        class Immediate<T>(val result: Result<T>) : RunPlan<T>()

        class Join<T>(val deferred: CompletableDeferred<Result<T>>) : RunPlan<T>()

        class Lead<T>(
            val deferred: CompletableDeferred<Result<T>>,
            val flightId: Int,
        ) : RunPlan<T>()
    }
}
