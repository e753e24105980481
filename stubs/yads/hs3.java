// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class hs3 {
    /** Plain: does nothing. */
    public static Object a(ux2 holder, wa0 listener) {
        return kotlin.Unit.INSTANCE;
    }
}
