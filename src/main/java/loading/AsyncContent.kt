package loading

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import viewmodel.Async

/** What a screen shows for one request: progress while it runs, then its value or its error. */
@Composable
fun AsyncContent(value: Async<*>) {
    when (value) {
        Async.Uninitialized -> Unit
        Async.Loading -> LoadingScreen(Modifier)
        is Async.Success -> Text(value.value.toString())
        is Async.Fail -> Text(value.error.message.orEmpty())
    }
}
