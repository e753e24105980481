package com.applovin.impl.adview

import android.net.Uri

/** Message text around a uri. */
object w {
    @JvmStatic
    fun h(uri: Uri, prefix: String, suffix: String): String = prefix + uri + suffix
}
