package elements

import android.os.Parcelable

/** A parcelled request of a payment element configuration. */
interface Request : Parcelable

/** A badge shown on a form result. */
interface Badge : Parcelable

/** Extra settings of a payment element configuration. */
interface Extra : Parcelable

/** A hint a route carries. */
interface Hint : Parcelable

/** A metadata tag of a flow result or route. */
interface MetadataTag : Parcelable

/** An option of a bundle of choices. */
interface Option : Parcelable

/** A payment method item of a selection. */
interface PaymentMethodItem : Parcelable

/** How a Link payment method is backed. */
enum class LinkCardBrandType { LinkCardBrand, InstantDebits }
