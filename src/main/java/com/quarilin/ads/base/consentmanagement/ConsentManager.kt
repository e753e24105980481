package com.quarilin.ads.base.consentmanagement

import android.content.Context
import com.quarilin.ads.consentmanagement.base.CmpDebugParameters
import com.quarilin.ads.consentmanagement.base.CmpPresentationResult

/**
 * Public facade for consent-form presentation.
 * Throws CmpDependencyNotFoundException if no CMP presenter can be created.
 * Returns NOT_REQUIRED when no activity is available to present the form.
 */
class ConsentManager @JvmOverloads constructor(
    private val cmpWrapper: CmpWrapper = CmpWrapperProvider.wrapper
) {
    /**
     * Throws only when an activity is found but no presenter can be created.
     */
    suspend fun presentConsentFormIfRequired(context: Context): CmpPresentationResult =
        cmpWrapper.requestCmpConsentIfRequired(context)

    /**
     * Resets persisted CMP data.
     */
    suspend fun resetConsentStatus(context: Context) = cmpWrapper.reset(context)

    /**
     * Creates the presenter if needed, so it can throw CmpDependencyNotFoundException.
     */
    suspend fun setDebugParameters(parameters: CmpDebugParameters) = cmpWrapper.setDebugParameters(parameters)
}
