package app.teldato

import android.os.Parcelable
import app.analytics.DurationProvider
import app.captcha.PassiveCaptchaParams
import javax.inject.Provider
import kotlinx.parcelize.Parcelize

/** The passive challenge screen's saved arguments (under "passive_challenge_args"). */
@Parcelize
data class TeldaToArgs(val passiveCaptchaParams: PassiveCaptchaParams, val productUsage: List<String>) : Parcelable

/** What the passive challenge's view model factory injects. */
object TeldaToModule {
    val durationProviderFactory: Provider<DurationProvider> = Provider { DurationProvider() }
}

/** Emitted when the passive challenge gives a token. */
data class ChallengeSuccessEvent(val value: Any?)

/** Emitted when the passive challenge fails. */
data class InlineContentLambda(val error: Throwable)
