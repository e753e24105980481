// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class ws3 {
    /** Plain: gives nothing. */
    public static Object a(fk5 value) {
        return null;
    }
}
