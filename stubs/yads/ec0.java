// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class ec0 {
    public static void a(ec0 owner, kz3 value) {
    }
}
