/*
 * Turns a StateFlow into Compose state: rememberFlowState seeds a remembered MutableState with the
 * flow's current value, then a LaunchedEffect keyed on the flow collects it into that same state
 * through a StateScopeWrapper and a ValueEmitter. Passing a different flow instance rebuilds the
 * remembered pieces and restarts collection. FlowStateComposables exposes this and collectAsState
 * to callers that pass the Composer themselves.
 */
package app.dispatch4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.lambdas.runComposable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.rememberFlowState(): MutableState<T> {
	// Always null; it serves only as an extra key for remembering b.
	val error = remember(this) { null as AssertionError? }
	val a = remember(this) { { value } }
	// Mode 1 makes the emitter write each value with no main-looper check.
	val b = remember<suspend ProduceStateScope<T>.() -> Unit>(EmptyCoroutineContext, this, error) {
		{ this@rememberFlowState.collect(ValueEmitter(this, 1)) }
	}
	val c = remember(this) { mutableStateOf(a()) }

	LaunchedEffect(this) { StateScopeWrapper(c, coroutineContext).b() }
	return c
}

/** The Java and decompiled callers' way in, each call given the composer: the flow's state. */
object FlowStateComposables {
	@JvmStatic
	fun rememberFlowState(flow: StateFlow<*>, composer: Composer, changed: Int): MutableState<*> = composer.runComposable { flow.rememberFlowState() }

	@JvmStatic
	fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int): State<*> = composer.runComposable { flow.collectAsState() }
}
