package fraud

import kotlinx.parcelize.Parcelize
import shared.ShareableParcel

/** Fraud detection identifiers with the time they were read. */
@Parcelize
data class FraudDetectionIds(val timestamp: Long, val guid: String, val muid: String, val sid: String) : ShareableParcel
