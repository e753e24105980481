// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class xm5 {
    /** Plain: gives nothing. */
    public static n62[] a() {
        return new n62[0];
    }
}
