package app.cvc

import androidx.compose.runtime.Composer

/** The CVC sheet's design preview that LambdaDispatcher2 kind 9 runs; no first-commit file holds its body, so it draws nothing. */
object CvcPreviews {
    @JvmStatic
    fun Preview(changed: Int, composer: Composer) {}
}
