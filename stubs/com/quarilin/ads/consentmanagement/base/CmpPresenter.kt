// Stands in for the consent-management platform's presenter API (an ad service not served here).
package com.quarilin.ads.consentmanagement.base

import android.app.Activity
import android.content.Context

interface CmpPresenter {
    fun presentIfRequired(activity: Activity): CmpPresentationResult
    fun reset(context: Context)
    fun setDebugParameters(parameters: CmpDebugParameters)
}
