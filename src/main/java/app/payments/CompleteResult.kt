/*
 * Parcelable result with no data, reporting that the flow completed.
 */
package app.payments

import kotlinx.parcelize.Parcelize

@Parcelize
data object Complete : ActivityResultPayload
