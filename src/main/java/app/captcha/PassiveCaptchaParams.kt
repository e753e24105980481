package app.captcha

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a passive (invisible) captcha runs with: the site key, optional request data and a timeout. */
@Parcelize
data class PassiveCaptchaParams(val siteKey: String, val requestData: String?, val timeout: Long?) : Parcelable

/** A metadata tag handed to a merged lambda that only checks its type. */
class MetadataTag
