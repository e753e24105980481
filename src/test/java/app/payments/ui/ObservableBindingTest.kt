/*
 * Checks ObservableBinding, a ReadWriteProperty that pushes each assigned value into the object it
 * was built with; the object's type, and in two cases an extra integer, decides how the value is
 * applied. Holder delegates one property to a binding so the tests can assign it like an ordinary
 * var and read it back. Several cases check that a repeated value or null is handled differently
 * from a real change. The last test shows that once the options object's a field is true, a write
 * throws and the stored value stays.
 */
package app.payments.ui

import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.View
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView
import com.stripe.android.view.CardNumberTextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PostalCodeEditText
import containers.ColorContainer
import drawables.StyledDrawable
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import regions.Region
import regions.RegionCode
import styles.FillStyle
import theming.ThemeMode
import theming.ThemedView

@RunWith(RobolectricTestRunner::class)
class ObservableBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Delegating value routes every get and set through the binding, as a real delegated property
     * would.
     */
    private class Holder(binding: ReadWriteProperty<Any?, Any?>) {
        var value by binding
    }

    @Test
    fun cardNumberFlagFlipAnimatesTheProgressViewOnlyOnChange() {
        val layout = CardNumberTextInputLayout(context)
        val holder = Holder(ObservableBinding(layout))
        holder.value = false
        // Writing false first leaves G0.animation null, so no animation runs until the flag
        // actually flips.
        assertNull(layout.G0.animation)
        holder.value = true
        // true then false swap G0.animation between showAnimation and hideAnimation.
        assertSame(layout.G0.showAnimation, layout.G0.animation)
        holder.value = false
        assertSame(layout.G0.hideAnimation, layout.G0.animation)
    }

    @Test
    fun eachKindAppliesItsValue() {
        val mandate = BecsDebitMandateAcceptanceTextView(context)
        val mandateHolder = Holder(ObservableBinding(mandate))
        mandateHolder.value = "Corner Shop"
        assertTrue(mandate.text.toString().startsWith("By providing your bank account details, you agree that Corner Shop"))
        mandateHolder.value = "  "
        // A blank name clears the text instead of producing the sentence with spaces in it.
        assertEquals("", mandate.text.toString())

        val nz = Region(RegionCode("NZ"), "New Zealand")
        val country = CountryTextInputLayout(context, listOf(Region(RegionCode("AU"), "Australia"), nz))
        val codes = mutableListOf<RegionCode>()
        val regions = mutableListOf<Region>()
        country.countryCodeChangeCallback = { codes += it }
        country.countryChangeCallback = { regions += it }
        // Kind 2 on the country layout: each code goes to countryCodeChangeCallback, but
        // countryChangeCallback fires only for a code in the layout's region list, so FR reaches
        // codes but not regions.
        val countryHolder = Holder(ObservableBinding(country, 2))
        countryHolder.value = RegionCode("NZ")
        countryHolder.value = RegionCode("FR")
        assertEquals(listOf(RegionCode("NZ"), RegionCode("FR")), codes)
        assertEquals(listOf(nz), regions)

        val expiry = ExpiryDateEditText(context)
        Holder(ObservableBinding(expiry)).value = true
        assertTrue(expiry.separatorGaps)

        val postal = PostalCodeEditText(context)
        val postalHolder = Holder(ObservableBinding(postal))
        postalHolder.value = ConfigureEvent.Local
        // Local gives the ZIP hint, one input filter and a numeric input type; Global below gives
        // the postal hint, no filters and input type 112.
        assertEquals("ZIP code", postal.hint.toString())
        assertEquals(1, postal.filters.size)
        assertEquals(InputType.TYPE_CLASS_NUMBER, postal.inputType)
        postalHolder.value = ConfigureEvent.Global
        assertEquals("Postal code", postal.hint.toString())
        assertEquals(0, postal.filters.size)
        assertEquals(112, postal.inputType)

        val drawable = StyledDrawable()
        val drawableHolder = Holder(ObservableBinding(drawable))
        drawableHolder.value = FillStyle.SOLID
        assertFalse(drawable.dirty)
        drawableHolder.value = null
        // Only the null write marks the drawable dirty.
        assertTrue(drawable.dirty)

        val themed = ThemedView(context)
        val themedHolder = Holder(ObservableBinding(themed))
        themedHolder.value = ThemeMode.INHERIT
        themedHolder.value = null
        // INHERIT then null leave themeApplications at 1, so only one of the two writes applied a
        // theme.
        assertEquals(1, themed.themeApplications)

        val header = dd.b_2(context)
        val listener = cd.b_2()
        // The listener is held only weakly; the local val keeps it reachable until the assertion.
        header.onStackHeaderSubviewChangeListener = WeakReference(listener)
        val headerHolder = Holder(ObservableBinding(header))
        headerHolder.value = dd.c_2.OFF
        headerHolder.value = dd.c_2.ON
        // OFF then ON report a single change, with reason 2, to the listener.
        assertEquals(listOf(2), listener.reasons)

        val container = ColorContainer(context)
        // Kind 10 on a ColorContainer sets the content view's background to a ColorDrawable of the
        // given color; null removes the background.
        val colorHolder = Holder(ObservableBinding(container, 10))
        colorHolder.value = 0xFF00FF00.toInt()
        assertEquals(0xFF00FF00.toInt(), (container.contentView.background as ColorDrawable).color)
        colorHolder.value = null
        assertNull(container.contentView.background)
    }

    @Test
    fun readonlyOptionsRefuseAWrite() {
        val options = ji.j()
        val holder = Holder(ObservableBinding("initial", options))
        // This write goes through because options.a is not set to true until the next line.
        holder.value = "changed"
        assertEquals("changed", holder.value)
        options.a = true
        assertThrows(IllegalStateException::class.java) { holder.value = "again" }
        // The refused write leaves the earlier value in place.
        assertEquals("changed", holder.value)
    }
}
