package app.payment

import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

/** The success mark on an explicit Composer, as its restart calls it. */
@Suppress("UNUSED_PARAMETER")
fun ConfigureSuccess(changed: Int, composer: Composer) = composer.runComposable { ConfigureSuccess() }
