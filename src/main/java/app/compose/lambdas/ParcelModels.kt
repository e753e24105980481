package app.compose.lambdas

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.repository2.AddressDetails
import app.repository2.PaymentIntentState
import dimensions.Dimension
import elements.Badge
import elements.Extra
import elements.Hint
import elements.LinkCardBrandType
import elements.MetadataTag
import elements.Option
import elements.PaymentMethodItem
import elements.Request
import kinds.Kind
import media.Image2
import media.InputOptions
import parcel.creator
import parcel.writeFlag
import parcel.writeMarked
import payment.element.Alert
import sheet.Avatar

/** An error a flow result carries. */
interface FlowError : Parcelable

/** What a dropdown reports its selection to. */
interface DropdownSelectCallback : Parcelable

/** The display mode of an event request. */
enum class Mode { Inline, Sheet }

/** The kind of navigation a result asks for. */
enum class Level { Back, Close, Next }

/** The phase a payment method entry is in. */
enum class Phase { Editing, Confirmed }

/** A result that clears the flow. Read back by ParcelCreator kind 8. */
data object Cleared : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Cleared> = creator(8)
}

/** A request: its size and mode, both optional. Read back by ParcelCreator kind 9. */
data class EventRequest(val dimension: Dimension?, val mode: Mode?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMarked(dimension) { it.writeToParcel(this, flags) }
        dest.writeMarked(mode) { writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventRequest> = creator(9)
    }
}

/** A navigation result: where to go, and the error met on the way. Read back by ParcelCreator kind 10. */
data class NavigationResult(val kind: Level, val error: FlowError?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kind.name)
        dest.writeParcelable(error, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationResult> = creator(10)
    }
}

/** A form result. Read back by ParcelCreator kind 11. */
data class FormResult(
    val error: FlowError?,
    val value: DropdownSelectCallback?,
    val badge: Badge?,
    val saved: Boolean?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(error, flags)
        dest.writeParcelable(value, flags)
        dest.writeParcelable(badge, flags)
        dest.writeMarked(saved) { writeFlag(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormResult> = creator(11)
    }
}

/** A dismissal: its cause and the flow error. Read back by ParcelCreator kind 12. */
data class DismissResult(val cause: Throwable, val error: FlowError?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(cause)
        dest.writeParcelable(error, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DismissResult> = creator(12)
    }
}

/** A cancellation and its tag. Read back by ParcelCreator kind 13. */
data class CancelResult(val tag: MetadataTag?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(tag, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelResult> = creator(13)
    }
}

/** Custom colours of one theme mode; the fields hold packed Compose colours. Read back by ParcelCreator kind 14. */
class ColorScheme(primary: Color, onPrimary: Color, primaryContainer: Color) : Parcelable {
    @JvmField
    val primary: Long = primary.value.toLong()

    @JvmField
    val onPrimary: Long = onPrimary.value.toLong()

    @JvmField
    val primaryContainer: Long = primaryContainer.value.toLong()

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (packed in longArrayOf(primary, onPrimary, primaryContainer)) {
            dest.writeInt(Color(packed.toULong()).toArgb())
        }
    }

    override fun equals(other: Any?) = other is ColorScheme && other.primary == primary &&
        other.onPrimary == onPrimary && other.primaryContainer == primaryContainer

    override fun hashCode() = (primary * 31 + onPrimary).toInt() * 31 + primaryContainer.toInt()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorScheme> = creator(14)
    }
}

/** Shape overrides; a null value keeps the default. Read back by ParcelCreator kind 15. */
data class ShapeOverride(@JvmField val cornerRadius: Float?, @JvmField val buttonHeight: Float?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMarked(cornerRadius) { writeFloat(it) }
        dest.writeMarked(buttonHeight) { writeFloat(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShapeOverride> = creator(15)
    }
}

/** The light/dark/system choice. Read back by ParcelCreator kind 17. */
enum class Theme : Parcelable {
    Light, Dark, System;

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = creator(17)
    }
}

/** Appearance settings. Read back by ParcelCreator kind 16. */
data class Settings(
    @JvmField val lightColors: ColorScheme,
    @JvmField val darkColors: ColorScheme,
    @JvmField val theme: Theme,
    @JvmField val shapeOverrides: ShapeOverride,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        lightColors.writeToParcel(dest, flags)
        darkColors.writeToParcel(dest, flags)
        theme.writeToParcel(dest, flags)
        shapeOverrides.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = creator(16)
    }
}

/** Selected values and whether more may be chosen. Read back by ParcelCreator kind 18 (flag first). */
data class Selection(val values: List<String>?, val multiple: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFlag(multiple)
        dest.writeStringList(values)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Selection> = creator(18)
    }
}

/** Credentials: four strings. Read back by ParcelCreator kind 20. */
data class Credentials(val id: String?, val secret: String?, val key: String?, val account: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(secret)
        dest.writeString(key)
        dest.writeString(account)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credentials> = creator(20)
    }
}

/** A payment element configuration: 35 values, written in the order ParcelCreator kind 19 reads them. */
data class Configuration2(
    val request: Request?,
    val merchantName: String?,
    val customerId: String?,
    val customerSecret: String?,
    val countryCode: String?,
    val credentials: Credentials,
    val alert: Alert?,
    val allowsDelayedPaymentMethods: Boolean,
    val enabledMethods: Map<String, Boolean>,
    val selection: Selection?,
    val image: Image2?,
    val inputOptions: InputOptions?,
    val kind: Kind?,
    val intent: PaymentIntentState,
    val shippingDetails: AddressDetails?,
    val allowsRemoval: Boolean,
    val allowsSetAsDefault: Boolean,
    val googlePayEnabled: Boolean,
    val primaryButtonLabel: String?,
    val linkCardBrandType: LinkCardBrandType?,
    val linkEnabled: Boolean,
    val returnUrl: String?,
    val embeddedViewDisplaysMandateText: Boolean,
    val collectName: Boolean,
    val collectEmail: Boolean,
    val collectPhone: Boolean,
    val settings: Settings?,
    val collectAddress: Boolean,
    val attachDefaults: Boolean,
    val paymentMethodOrder: String?,
    val avatar: Avatar?,
    val tapToAdd: Boolean,
    val preferredNetworks: List<String>?,
    val extra: Extra?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(request, flags)
        dest.writeString(merchantName)
        dest.writeString(customerId)
        dest.writeString(customerSecret)
        dest.writeString(countryCode)
        credentials.writeToParcel(dest, flags)
        dest.writeMarked(alert) { it.writeToParcel(this, flags) }
        dest.writeFlag(allowsDelayedPaymentMethods)
        dest.writeInt(enabledMethods.size)
        for ((key, value) in enabledMethods) {
            dest.writeString(key)
            dest.writeFlag(value)
        }
        dest.writeMarked(selection) { it.writeToParcel(this, flags) }
        dest.writeParcelable(image, flags)
        dest.writeParcelable(inputOptions, flags)
        dest.writeMarked(kind) { writeString(it.name) }
        intent.writeToParcel(dest, flags)
        dest.writeMarked(shippingDetails) { it.writeToParcel(this, flags) }
        dest.writeFlag(allowsRemoval)
        dest.writeFlag(allowsSetAsDefault)
        dest.writeFlag(googlePayEnabled)
        dest.writeString(primaryButtonLabel)
        dest.writeMarked(linkCardBrandType) { writeString(it.name) }
        dest.writeFlag(linkEnabled)
        dest.writeString(returnUrl)
        dest.writeFlag(embeddedViewDisplaysMandateText)
        dest.writeFlag(collectName)
        dest.writeFlag(collectEmail)
        dest.writeFlag(collectPhone)
        dest.writeMarked(settings) { it.writeToParcel(this, flags) }
        dest.writeFlag(collectAddress)
        dest.writeFlag(attachDefaults)
        dest.writeString(paymentMethodOrder)
        dest.writeParcelable(avatar, flags)
        dest.writeFlag(tapToAdd)
        dest.writeStringList(preferredNetworks)
        dest.writeParcelable(extra, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Configuration2> = creator(19)
    }
}

/** A flag. Read back by ParcelCreator kind 21. */
data class Flag(val value: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeFlag(value)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flag> = creator(21)
    }
}

/** A label. Read back by ParcelCreator kind 22. */
data class Label(val text: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = creator(22)
    }
}

/** Holds a dropdown callback. Read back by ParcelCreator kind 23. */
data class Holder(val callback: DropdownSelectCallback?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(callback, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Holder> = creator(23)
    }
}

/** The empty value. Read back by ParcelCreator kind 24. */
data object Empty : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<Empty> = creator(24)
}

/** A payment method entry. Read back by ParcelCreator kind 25. */
data class Entry(val item: PaymentMethodItem?, val phase: Phase?, val selected: Boolean, val enabled: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        dest.writeMarked(phase) { writeString(it.name) }
        dest.writeFlag(selected)
        dest.writeFlag(enabled)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Entry> = creator(25)
    }
}

/** An item with two options. Read back by ParcelCreator kind 26. */
data class Bundle2(val item: PaymentMethodItem?, val first: Option?, val second: Option?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        dest.writeParcelable(first, flags)
        dest.writeParcelable(second, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bundle2> = creator(26)
    }
}

/** A route: hint, tag and flag. Read back by ParcelCreator kind 27. */
data class Route(val hint: Hint?, val tag: MetadataTag?, val flag: Boolean) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(hint, flags)
        dest.writeParcelable(tag, flags)
        dest.writeFlag(flag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = creator(27)
    }
}

/** An item and its tag. Read back by ParcelCreator kind 28. */
data class Pair2(val item: PaymentMethodItem?, val tag: MetadataTag?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        dest.writeParcelable(tag, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pair2> = creator(28)
    }
}

/** An item with two strings. Read back by every ParcelCreator kind past 28. */
data class Record(val item: PaymentMethodItem?, val first: String?, val second: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(item, flags)
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = creator(29)
    }
}
