/*
 * Immutable wrapper holding one ActivityResultLauncher, fixed by its constructor and exposed as a
 * public field.
 */
package bacs.mandate;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultLauncherHolder {
    public final ActivityResultLauncher launcher;

    public ResultLauncherHolder(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
