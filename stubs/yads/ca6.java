// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class ca6 {
    public static void a(ca6 owner, u86 value) {
    }

    public static void a(ca6 owner, aa6 value) {
    }

    public static void a(ca6 owner, g86 value) {
    }
}
