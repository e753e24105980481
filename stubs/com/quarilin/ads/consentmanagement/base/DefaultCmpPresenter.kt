// Stands in for the consent-management platform's own presenter (an ad service not served here):
// plain, it never needs to show a form and keeps nothing.
package com.quarilin.ads.consentmanagement.base

import android.app.Activity
import android.content.Context

class DefaultCmpPresenter : CmpPresenter {
    override fun presentIfRequired(activity: Activity): CmpPresentationResult = CmpPresentationResult.NOT_REQUIRED
    override fun reset(context: Context) {}
    override fun setDebugParameters(parameters: CmpDebugParameters) {}
}
