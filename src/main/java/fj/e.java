package fj;

/** The most bytes the shared pool counts (a). */
public final class e {
    public static final int a = 2 * 1024 * 1024;

    private e() {
    }
}
