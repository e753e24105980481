// Stand-in for the ad SDK's image cache writer wb1 (not served): stores nothing.
package yads;

import android.graphics.Bitmap;

public final class wb1 {
    private wb1() {}

    public static Object a(qb1 cache, String key, Bitmap bitmap, kw listener) {
        return kotlin.Unit.INSTANCE;
    }

    /** Plain: the cache's deferred steps store nothing. */
    public static Object a(qb1 cache) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(wb1 writer) {
        return kotlin.Unit.INSTANCE;
    }

    /** Plain: provides nothing. */
    public static Object a() {
        return null;
    }
}
