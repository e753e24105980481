/*
 * Holds one process-wide static int count, starting at 0, and a singleton instance.
 */
package app.imagecontent;

public final class Counter {
    public static int count;
    public static final Counter instance = new Counter();
}
