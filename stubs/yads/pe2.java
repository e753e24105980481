// Stand-in for the ad SDK's pe2 (not served): compares two l22 values. Plain: they are always equal.
package yads;

public final class pe2 {
    private pe2() {}

    public static int a(l22 first, l22 second) {
        return 0;
    }
}
