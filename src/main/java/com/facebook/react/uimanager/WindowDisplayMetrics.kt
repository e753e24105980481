package com.facebook.react.uimanager

import android.util.DisplayMetrics

/** The window's display metrics the px/dp/sp helpers convert with. */
object WindowDisplayMetrics {
    @JvmStatic
    fun a(): DisplayMetrics = DisplayMetricsHolder.getWindowDisplayMetrics()
}
