// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class cd1 {
    public static void a(ae1 owner, w52 value) {
    }
}
