/*
 * Runs a passive captcha challenge with stored parameters and publishes its outcome as an event
 * that callers collect from events. The companion FACTORY builds this view model through
 * initializer case 0, which reads its args from saved state.
 */
package app.teldato

import app.captcha.PassiveCaptchaParams

import app.flow.ChallengeRepositoryFlow
import app.flow.ChallengeFailure
import app.flow.ChallengeSuccess

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TeldaToViewModel(
    private val passiveCaptchaParams: PassiveCaptchaParams,
    private val repositoryFn: ChallengeRepositoryFlow
) : ViewModel() {

    /**
     * A replay of one means a collector that subscribes after the challenge has finished still
     * receives the latest outcome.
     */
    private val _events = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 0
    )
    val events: SharedFlow<Any> = _events

    suspend fun requestTeldaTo(context: FragmentActivity) {
        // Site key, request data and timeout all come from the captcha params. A success emits
        // ChallengeSuccessEvent, a failure emits InlineContentLambda with its error, and any other
        // result emits nothing.
        when (val result = this.repositoryFn.execute(
            context,
            passiveCaptchaParams.siteKey,
            passiveCaptchaParams.requestData,
            passiveCaptchaParams.timeout
        )) {
            is ChallengeSuccess -> {
                this._events.emit(ChallengeSuccessEvent(result.value))
            }

            is ChallengeFailure -> {
                this._events.emit(InlineContentLambda(result.error))
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val FACTORY = InitializerViewModelFactoryBuilder().apply {
            addInitializer(
                TeldaToViewModel::class,
                TeldaToInitializers(0) as CreationExtras.() -> TeldaToViewModel
            )
        }.build()
    }
}
