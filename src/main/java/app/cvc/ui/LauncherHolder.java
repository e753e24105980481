/*
 * Holds one ActivityResultLauncher in a final field, so it travels as a single value.
 */
package app.cvc.ui;

import androidx.activity.result.ActivityResultLauncher;

/** Wraps an activity result launcher. */
public final class LauncherHolder {

    public final ActivityResultLauncher launcher;

    public LauncherHolder(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
