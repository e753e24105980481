package com.swmansion.rnscreens.utils

// Stands in for react-native-screens' dummy layout helper (npm only): the views it measures the
// header on, its cached sizes and the activity callbacks it registered. Plain.

import android.app.Application
import app.screens.DummyLayoutCache

class ScreenDummyLayoutHelper {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var h: DummyLayoutCache = DummyLayoutCache.EMPTY
    @JvmField var k_2: Boolean = false
    @JvmField var j: Application.ActivityLifecycleCallbacks? = null
}
