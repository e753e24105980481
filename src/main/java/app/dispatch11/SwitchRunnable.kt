/*
 * Packs one of six unrelated deferred actions into a single Runnable. The integer kind picks the
 * action, and three untyped slots are cast by each branch to the types it needs. The constructor
 * only stores the slots, so nothing runs until run() is called. A slot that holds the wrong type
 * for the chosen kind fails there with a ClassCastException.
 */
package app.dispatch11

import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.network.o
import com.vungle.ads.internal.protos.Sdk
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import yads.en0
import yads.hc2
import yads.qj3
import yads.rj3
import yads.sn
import yads.xi3

/**
 * Any kind other than 0 to 4 falls through to the last branch, so kind 9 behaves exactly like kind
 * 5 and must carry the same slot types.
 */
class SwitchRunnable(
    private val target: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as qj3).a(firstArg as rj3, secondArg as xi3)
            1 -> (target as sn).b(
                firstArg as hc2,
                secondArg as en0
            )
            2 -> {
                val lock = target as ReentrantLock
                val state = firstArg as kotlin.jvm.internal.Ref.BooleanRef
                val condition = secondArg as Condition
                lock.withLock {
                    // The flag is set and the condition signalled while the lock is held, so a
                    // thread that reads the flag under this lock can tell a real wake-up from a
                    // spurious one. A repeated run() finds the flag already true and does not
                    // signal again.
                    if (!state.element) {
                        state.element = true
                        condition.signal()
                    }
                }
            }
            3 -> AnalyticsClient.b(
                target as Sdk.SDKError.Reason,
                firstArg as String,
                secondArg as com.vungle.ads.internal.util.t
            )
            4 -> com.vungle.ads.internal.downloader.i_2.a(
                target as com.vungle.ads.internal.downloader.i_2,
                firstArg as com.vungle.ads.internal.downloader.l_2,
                secondArg as com.vungle.ads.internal.downloader.e
            )
            else -> com.vungle.ads.internal.load.k.a(
                target as com.vungle.ads.internal.load.l_2,
                firstArg as com.vungle.ads.internal.model.j3_2,
                secondArg as o
            )
        }
    }
}
