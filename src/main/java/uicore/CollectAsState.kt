package uicore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState as composeCollectAsState
import kotlinx.coroutines.flow.StateFlow

/** A state flow as Compose state, by the name the callers use. */
@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = composeCollectAsState()
