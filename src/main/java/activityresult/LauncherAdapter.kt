package activityresult

import androidx.activity.result.ActivityResultLauncher

/** A step's starter that launches through an activity result launcher. */
class LauncherAdapter(val launcher: ActivityResultLauncher<*>)
