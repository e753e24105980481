package com.quarilin.ads.base.consentmanagement

import com.quarilin.ads.consentmanagement.base.CmpPresenter

/** Makes the consent platform's presenter when that dependency is in the app, found by class name. */
open class CmpPresenterFactory(private val presenterClassName: String = DEFAULT_PRESENTER) {
    companion object {
        const val DEFAULT_PRESENTER = "com.quarilin.ads.consentmanagement.base.DefaultCmpPresenter"
    }

    /** Null when the class is missing or is no presenter. */
    open fun makePresenter(): CmpPresenter? = try {
        Class.forName(presenterClassName).getDeclaredConstructor().newInstance() as? CmpPresenter
    } catch (e: ReflectiveOperationException) {
        null
    } catch (e: LinkageError) {
        null
    }
}
