package app.flow

import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.t
import com.stripe.hcaptcha.HCaptcha

/**
 * The passive-challenge repository, one per process (InstanceFactory.provide keeps the first in
 * SingletonHolder); it holds what it was built with. Its suspend steps (start, prepare, process,
 * which the pending frames of this package resume) have no first-commit body.
 */
class ChallengeRepositoryFlow(val menuController: MenuController, val messaging: t?) {

    /**
     * Runs the invisible captcha for siteKey in context and gives ChallengeSuccess with its token or
     * ChallengeFailure with its error. The captcha engine (hCaptcha's SDK) is not served here: its
     * stand-in answers.
     */
    suspend fun execute(context: FragmentActivity, siteKey: String, requestData: String?, timeout: Long?): Any =
        HCaptcha.verify(context, siteKey, requestData, timeout).fold({ ChallengeSuccess(it) }, { ChallengeFailure(it) })
}

/** Builds the shared repository with its dependencies (InstanceFactory keeps one per process). */
object ChallengeRepositoryFlowBuilder {
    @JvmStatic
    fun build(menuController: MenuController, dependencies: t): ChallengeRepositoryFlow =
        InstanceFactory.provide(menuController, dependencies)
}
