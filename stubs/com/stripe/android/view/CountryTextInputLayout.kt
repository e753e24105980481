// Stands in for the payment SDK's CountryTextInputLayout (com.stripe.android beyond what is served):
// a country field with the regions it offers (B) and the callbacks told of a code and a region.
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout
import regions.Region
import regions.RegionCode

open class CountryTextInputLayout(context: Context, val regions: List<Region>) : FrameLayout(context) {
    var countryCodeChangeCallback: (RegionCode) -> Unit = {}
    var countryChangeCallback: (Region) -> Unit = {}

    fun `getCountryChangeCallback$payments_core_release`(): (Region) -> Unit = countryChangeCallback

    companion object {
        @JvmStatic
        fun B(layout: CountryTextInputLayout): List<Region> = layout.regions
    }
}
