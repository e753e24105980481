/*
 * Collects flow into editText only while owner is at least STARTED. repeatOnLifecycle starts a new
 * FlowCollectTask on each start, cancels it when the lifecycle drops below STARTED, and suspends
 * until the owner is destroyed.
 */
package app.payments.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.stripe.android.view.CardNumberEditText

import collectors.FlowCollectTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val editText: CardNumberEditText
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) = owner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        FlowCollectTask(flow, null, editText, 13) as suspend CoroutineScope.() -> Unit
    )

}
