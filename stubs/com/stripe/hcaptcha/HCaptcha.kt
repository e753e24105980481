// Stands in for hCaptcha, the payment SDK's captcha engine (com.stripe.hcaptcha; the SDK isn't served
// at the version the app names): one invisible run for a site key. Plain: every run is refused unless
// a caller has set the token it answers with.
package com.stripe.hcaptcha

import androidx.fragment.app.FragmentActivity

object HCaptcha {
    /** The token a run answers with; unset (null), a run is refused. */
    @JvmStatic var answer: String? = null

    fun verify(activity: FragmentActivity, siteKey: String, rqdata: String?, timeout: Long?): Result<String> =
        answer?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("Passive challenge unavailable: no captcha engine for site key $siteKey"))
}
