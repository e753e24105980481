package okio.internal;

/**
 * An entry of a zip file as okio 3's zip file system reads it (the okio on the class path, 2.9.0,
 * has no zip file system); only its canonical path is read here.
 */
public final class ZipEntry {
    public final String canonicalPath;

    public ZipEntry(String canonicalPath) {
        this.canonicalPath = canonicalPath;
    }
}
