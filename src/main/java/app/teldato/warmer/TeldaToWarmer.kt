package app.teldato.warmer

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import app.captcha.PassiveCaptchaParams
import app.flow.ChallengeRepositoryFlow
import kotlinx.parcelize.Parcelize

/** The passive challenge warmer's saved arguments (under "passive_challenge_warmer_args"). */
@Parcelize
data class TeldaToWarmerArgs(val passiveCaptchaParams: PassiveCaptchaParams, val productUsage: List<String>) : Parcelable

/** Hands on the warmer's args; the kind is the merged group's. */
class WarmerArgsProvider(val args: TeldaToWarmerArgs, val kind: Int) : () -> TeldaToWarmerArgs {
    override fun invoke(): TeldaToWarmerArgs = args
}

/** The warmer's view model: the captcha params and the repository it warms the challenge with. */
class TeldaToWarmerViewModel(val passiveCaptchaParams: PassiveCaptchaParams, val repository: ChallengeRepositoryFlow) : ViewModel()
