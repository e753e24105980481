/*
 * Singleton plus one static, insertion-ordered, raw-typed LinkedHashMap with no synchronization of
 * its own.
 */
package app.imagecontent;

import java.util.LinkedHashMap;

public final class ModuleCache {
    public static final ModuleCache instance = new ModuleCache();
    public static final LinkedHashMap cache = new LinkedHashMap();
}
