package app.dispatch

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/** Opens and closes this activity with no animation (API 34 and up). */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
fun Activity.noTransition() {
    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
}
