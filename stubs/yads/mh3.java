// Stand-in for the ad SDK's mh3 (not served): compares two values by an lh3 ordering. Plain: they
// are always equal, so a stable sort keeps them as given.
package yads;

public final class mh3 {
    private mh3() {}

    public static int a(lh3 order, Object first, Object second) {
        return 0;
    }

    public static int a(hc2 order, yg3 item) {
        return 0;
    }
}
