/*
 * Clears stale consent data from the app's default preferences file on the IO dispatcher, then
 * shows a consent dialog through a presenter. The presenter is created by whichever public method
 * runs first, then stored in a field and reused. If no activity can be found, nothing is shown and
 * NOT_REQUIRED is returned.
 */
package com.quarilin.ads.base.consentmanagement

import android.app.Activity
import android.content.Context
import com.quarilin.ads.consentmanagement.base.CmpDebugParameters
import com.quarilin.ads.consentmanagement.base.CmpPresentationResult
import com.quarilin.ads.consentmanagement.base.CmpPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import yads.CurrentActivityProvider
import yads.PreferencesProvider

/**
 * A CmpWrapper is responsible for handling with the initialization and presenting of a CMPs consent dialog.
 *
 * @param cmpPresenterFactory A CmpPresenterFactory which will be used to create the CmpPresenter.
 */
class CmpWrapper(
    private val cmpPresenterFactory: CmpPresenterFactory = CmpPresenterFactory(),
    private val cmpCleaner: CmpCleanerImpl = CmpCleanerImpl()
) {
    private companion object {
        const val DEFAULT_PREFERENCES_POSTFIX = "_preferences"
    }

    private var presenter: CmpPresenter? = null

    private fun initializePresenter(): CmpPresenter {
        // When the factory yields null, CmpDependencyNotFoundException is thrown and escapes
        // whichever public method triggered creation.
        return cmpPresenterFactory.makePresenter() ?: throw CmpDependencyNotFoundException()
    }

    private fun resolveActivity(context: Context? = null): Activity? {
        // Falls back to the provider's current activity when the given context is not itself an
        // Activity.
        return (context as? Activity) ?: CurrentActivityProvider.getActivity()
    }

    suspend fun requestCmpConsentIfRequired(context: Context): CmpPresentationResult {
        val applicationContext = context.applicationContext
        // For example, package "com.example.app" yields "com.example.app_preferences".
        val preferencesFileName = applicationContext.packageName + DEFAULT_PREFERENCES_POSTFIX

        // Clean up stale CMP data off the main thread before presenting
        withContext(Dispatchers.IO) {
            cmpCleaner.cleanUpIfNeeded(PreferencesProvider.getPreferences(applicationContext, preferencesFileName))
        }

        // The presenter field is only read and assigned inside Main.immediate blocks, which keeps
        // its lazy creation on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            resolveActivity(context)?.let { activity ->
                (presenter ?: initializePresenter().also { presenter = it }).presentIfRequired(activity)
            } ?: CmpPresentationResult.NOT_REQUIRED
        }
    }

    /**
     * Resets persisted CMP data.
     */
    suspend fun reset(context: Context) {
        withContext(Dispatchers.Main.immediate) {
            (presenter ?: initializePresenter().also { presenter = it }).reset(context.applicationContext)
        }
    }

    suspend fun setDebugParameters(parameters: CmpDebugParameters) {
        withContext(Dispatchers.Main.immediate) {
            (presenter ?: initializePresenter().also { presenter = it }).setDebugParameters(parameters)
        }
    }
}
