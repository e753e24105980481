/*
 * Parcelable data classes for a finished checkout: CheckoutDetails nests billing, optional
 * shipping, a shipping rate and method options, and CheckoutResult wraps it. @Parcelize generates
 * each parcel form, so every nested type must be Parcelable too.
 */
package checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.ShareableParcel

/**
 * Every part is nullable, so a partial address parcels as it stands.
 */
@Parcelize
data class PostalAddress(
    val line1: String?, val line2: String?, val city: String?, val state: String?, val postalCode: String?, val country: String?
) : Parcelable

@Parcelize
data class BillingInfo(val name: String?, val email: String?, val phone: String?, val address: PostalAddress?) : Parcelable

@Parcelize
data class ShippingDetails(val name: String?, val address: PostalAddress?) : Parcelable

/** The chosen shipping rate, as the rate parser builds it. */
interface FilterConfig : Parcelable

@Parcelize
data class ShopPayOptions(val externalSourceId: String) : Parcelable

@Parcelize
data class MethodOptions(val shopPay: ShopPayOptions?) : Parcelable

/**
 * Only billing is required; shipping, rate and method options may be null.
 */
@Parcelize
data class CheckoutDetails(
    val billing: BillingInfo, val shipping: ShippingDetails?, val shippingRate: FilterConfig?, val methodOptions: MethodOptions?
) : Parcelable

/** A finished checkout's details. */
@Parcelize
data class CheckoutResult(val details: CheckoutDetails) : ShareableParcel
