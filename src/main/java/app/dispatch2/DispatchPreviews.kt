package app.dispatch2

import androidx.compose.runtime.Composer

/** The SDK's design preview that LambdaDispatcher2 kind 0 runs; no first-commit file holds its body, so it draws nothing. */
object DispatchPreviews {
    @JvmStatic
    fun Preview(changed: Int, composer: Composer) {}
}
