/*
 * A delegated property with one reaction per target type. Each secondary constructor fixes an
 * index, a target and a starting value. afterChange then dispatches on index to update the target
 * after the value is stored. beforeChange vetoes nothing: index 8 throws when the options object's
 * a flag is set, and every other index falls back to the default. No typed constructor fixes index
 * 2 or 10, so both come through the ViewGroup constructor and start from null.
 */
package app.payments.ui

import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.ViewGroup

import androidx.annotation.ColorInt

import com.stripe.android.view.BecsDebitMandateAcceptanceTextView
import com.stripe.android.view.CardNumberTextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PostalCodeEditText

import containers.ColorContainer
import drawables.StyledDrawable
import regions.RegionCode
import regions.RegionLookup
import styles.FillStyle
import tasks.ViewTask
import theming.ThemeMode
import theming.ThemedView

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// The index selects how a change of the observed property is applied to the bound object.
class ObservableBinding private constructor(
    val index: Int,
    val value: Any,
    initialValue: Any?
): ObservableProperty<Any?>(initialValue) {

    /**
     * The caller supplies the index, and the initial value is null, so the handlers reached this
     * way accept null values.
     */
    constructor(group: ViewGroup, index: Int) : this(index, group, null)

    constructor(view: ThemedView) : this(6, view, ThemeMode.INHERIT)

    constructor(view: BecsDebitMandateAcceptanceTextView) : this(0, view, "")

    constructor(layout: CardNumberTextInputLayout) : this(1, layout, false)

    constructor(text: ExpiryDateEditText) : this(3, text, false)

    constructor(text: PostalCodeEditText) : this(4, text, ConfigureEvent.Global)

    constructor(header: dd.b_2) : this(7, header, dd.c_2.OFF)

    constructor(screen: kd.f_2) : this(9, screen, false)

    constructor(initialValue: Any?, options: ji.j) : this(8, options, initialValue)

    constructor(drawable: StyledDrawable) : this(5, drawable, FillStyle.SOLID)

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when (index) {
            0 -> (value as BecsDebitMandateAcceptanceTextView).let { v ->
                val companyName = newValue as String
                // A blank company name clears the text. Any other name is formatted into the
                // resource string and parsed as HTML with flags 0, which is the legacy mode.
                v.text =
                    if (!companyName.isBlank()) {
                        Html.fromHtml(
                            v.v.context.getString(2131952298, companyName),
                            0
                        )
                    } else ""
            }
            1 -> (value as CardNumberTextInputLayout).let { v ->
                v.G0.let { i ->
                    val oldAttachedState = oldValue as Boolean
                    val attachedState = newValue as Boolean
                    // Animating only on a real transition means setting true twice does not replay
                    // the show animation.
                    if (oldAttachedState != attachedState) {
                        i.startAnimation(if (attachedState) i.showAnimation else i.hideAnimation)
                    }
                }
            }
            2 -> (value as CountryTextInputLayout).let { v ->
                (newValue as RegionCode?)?.let {
                    v.countryCodeChangeCallback(it)
                    RegionLookup.find(it, CountryTextInputLayout.B(v))?.let { region ->
                        v.`getCountryChangeCallback$payments_core_release`().invoke(region)
                    }
                }
            }
            3 -> (value as ExpiryDateEditText).k(
                newValue as Boolean
            )
            4 -> (value as PostalCodeEditText).let { v ->
                when (newValue as ConfigureEvent) {
                    // Local allows at most five characters and uses a key listener that accepts
                    // digits, unsigned, with a decimal point.
                    ConfigureEvent.Local -> {
                        v.l(2131952257)
                        v.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(5)))
                        v.keyListener = DigitsKeyListener.getInstance(false, true)
                        v.j()
                    }
                    // Global removes every filter and goes back to free text entry.
                    ConfigureEvent.Global -> {
                        v.l(2131952245)
                        v.setFilters(arrayOf<InputFilter>())
                        v.keyListener = TextKeyListener.getInstance()
                        v.setInputType(112)
                    }
                }
            }
            // Only a real change marks the drawable dirty and invalidates it, so assigning the
            // same style causes no redraw.
            5 -> if (oldValue != newValue) (value as StyledDrawable).let { v ->
                v.dirty = true
                v.invalidateSelf()
            }
            // Null counts as a mode, so a change from null to a value also reapplies the theme.
            6 -> (value as ThemedView).let { v ->
                val oldMode = oldValue as ThemeMode?
                val mode = newValue as ThemeMode?
                if (oldMode != mode) v.applyTheme()
            }
            // When the listener getter returns null, or its reference has been cleared, the safe
            // calls skip the notification.
            7 -> (value as dd.b_2).let { v ->
                val oldMode = oldValue as dd.c_2?
                val mode = newValue as dd.c_2?
                if (oldMode != mode) {
                    (v.`getOnStackHeaderSubviewChangeListener$react_native_screens_release`()?.get() as cd.b_2?)?.m(2)
                }
            }
            9 -> (value as kd.f_2).let { p ->
                val newValue = newValue as Boolean
                val curValue = oldValue as Boolean
                // The three calls below run only when the boolean actually flips.
                if (newValue != curValue) {
                    p.i(null)
                    p.`getInvalidationFlags$react_native_screens_release`().b = true
                    p.post(ViewTask(p, 28))
                }
            }
            10 -> (value as ColorContainer).let { s ->
                @ColorInt val oldColor = oldValue as Int?
                @ColorInt val newColor = newValue as Int?
                if (newColor != oldColor) {
                    // A null color removes the background. Any other color gets a new
                    // ColorDrawable, e.g. 0xFF00FF00 is opaque green.
                    s.contentView.background = if (newColor != null) ColorDrawable(newColor) else null
                }
            }
            else -> super.afterChange(property, oldValue, newValue)
        }
    }

    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean = when (index) {
        8 -> {
            // Throwing rather than returning false makes a write to a read-only options object
            // fail instead of being silently dropped.
            if ((value as ji.j).a) {
                throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
            }
            true
        }
        else -> super.beforeChange(property, oldValue, newValue)
    }

}
