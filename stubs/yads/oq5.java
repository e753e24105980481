// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: it hands the value on.
package yads;

public final class oq5 {
    private oq5() {}

    public static s22 a(s22 value, vn4 argument) {
        return value;
    }
}
