/*
 * Pairs a File array with a count, unchecked against the array's length.
 */
package app.files;

import java.io.File;

public final class FileBundle {
    public final File[] files;
    public final int count;

    public FileBundle(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
