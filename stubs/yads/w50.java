// Stand-in for the ad SDK's w50 (not served): a helper that sets a number on a g50. Plain: does nothing.
package yads;

public final class w50 {
    private w50() {}

    public static void a(g50 target, double value) {}
}
