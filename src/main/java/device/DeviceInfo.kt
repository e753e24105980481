package device

import android.content.Context

/** Whether the device is a tablet: its smallest screen width is at least 600dp. */
object DeviceInfo {
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
