// Stands in for the payment SDK's Google Pay launcher activity (not served at the version the app names): its view
// model (l()) with the saved state and the Google Pay task waiting to be launched.
package com.stripe.android.googlepaylauncher

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.MutableStateFlow

open class GooglePayLauncherActivity : ComponentActivity() {
    private val viewModel = ViewModel(SavedStateHandle())

    fun l(): ViewModel = viewModel

    class ViewModel(val savedState: SavedStateHandle) {
        val pendingLaunch = PendingLaunch()
    }

    class PendingLaunch {
        val task = MutableStateFlow<Task<*>?>(null)

        fun update(value: Task<*>?) {
            task.value = value
        }
    }
}
