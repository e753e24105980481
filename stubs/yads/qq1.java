// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: it hands the list on.
package yads;

public final class qq1 {
    private qq1() {}

    public static java.util.List a(java.util.ArrayList list) {
        return list;
    }
}
