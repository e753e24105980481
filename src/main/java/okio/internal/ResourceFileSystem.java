package okio.internal;

/** okio 3's class-path file system, as far as a merged lambda calls it. */
public final class ResourceFileSystem {
    private ResourceFileSystem() {}

    /** The zip predicate: keeps every entry but compiled classes. */
    public static boolean c(ZipEntry entry) {
        return !entry.canonicalPath.toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
