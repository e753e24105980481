package com.quarilin.ads.base.consentmanagement

/** The one CmpWrapper the app's ConsentManagers share, so a presenter is made once. */
object CmpWrapperProvider {
    val wrapper: CmpWrapper by lazy { CmpWrapper() }
}
