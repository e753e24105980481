/*
 * Parcelable result with no data, reporting that the device is unsupported.
 */
package app.payments

import kotlinx.parcelize.Parcelize

@Parcelize
data object UnsupportedDevice : ActivityResultPayload
