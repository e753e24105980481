package util.tags

import android.app.Activity
import android.view.WindowManager

/**
 * Run on the activity's UI thread: kind 1 (the first tag came) keeps its screen on, kind 0 (the
 * last tag went) lets it turn off again.
 */
class TagActivityRunnable(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
