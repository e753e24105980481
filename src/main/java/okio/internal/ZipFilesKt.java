package okio.internal;

/** okio 3's zip reading, as far as a merged lambda calls it. */
public final class ZipFilesKt {
    private ZipFilesKt() {}

    /** The default zip predicate: keeps every entry. */
    public static boolean a(ZipEntry entry) {
        return true;
    }
}
