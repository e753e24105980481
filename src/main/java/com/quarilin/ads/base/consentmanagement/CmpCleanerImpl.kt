package com.quarilin.ads.base.consentmanagement

import android.content.SharedPreferences

/** Drops consent data that an older consent platform left in the app's default preferences. */
open class CmpCleanerImpl {
    companion object {
        /** Keys of the retired TCF v1 consent string; TCF v2 keys (IABTCF_) stay. */
        const val STALE_PREFIX = "IABConsent_"
    }

    open fun cleanUpIfNeeded(preferences: SharedPreferences) {
        val stale = preferences.all.keys.filter { it.startsWith(STALE_PREFIX) }
        if (stale.isEmpty()) return
        preferences.edit().apply { stale.forEach(::remove) }.apply()
    }
}
