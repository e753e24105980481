package app.compose.lambdas

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import launchers.ResultLauncher

/**
 * The Link screen's state: how a launch is started (bound by the screen's effect once its launcher
 * exists) and the result the Link activity gave back.
 */
class LinkViewModel {
    private var launch: (() -> Unit)? = null
    private val lastResult = mutableStateOf<ActivityResult?>(null)

    val result: State<ActivityResult?> get() = lastResult

    fun bindLauncher(launch: () -> Unit) {
        this.launch = launch
    }

    /** Starts the Link activity; false while no launcher is bound yet. */
    fun requestLaunch(): Boolean {
        val start = launch ?: return false
        start()
        return true
    }

    fun onResult(result: ActivityResult) {
        lastResult.value = result
    }

    companion object {
        /** A Link screen action: Launch starts Link, Finished keeps its result (fromUser: not read). */
        @JvmStatic
        fun handleAction(viewModel: LinkViewModel, action: LinkAction, fromUser: Boolean) {
            when (action) {
                LinkAction.Launch -> viewModel.requestLaunch()
                is LinkAction.Finished -> viewModel.onResult(action.result)
            }
        }
    }
}

/** What the Link screen asks its view model to do. */
sealed interface LinkAction {
    data object Launch : LinkAction

    class Finished(val result: ActivityResult) : LinkAction
}

/** The Link screen: a button that starts Link, and the outcome once it came back. */
object LinkScreen {
    @JvmStatic
    fun content(viewModel: LinkViewModel, launcher: ResultLauncher, composer: Composer, changed: Int) = composer.runComposable {
        Column {
            Button(onClick = { viewModel.requestLaunch() }) { Text("Link") }
            viewModel.result.value?.let {
                Text(if (it.resultCode == Activity.RESULT_OK) "Completed" else "Canceled")
            }
        }
    }
}
