package app.lifecycle

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Kind 1: once the activity is created, hands its system back-invoked dispatcher (API 33+) to the
 * back-press dispatcher.
 */
class DispatcherLifecycleObserver(
    private val dispatcher: OnBackPressedDispatcher,
    private val activity: ComponentActivity,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 1 && event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    }
}
