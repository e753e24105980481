// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class ur2 {
    /** Plain: does nothing. */
    public static Object a(kotlin.jvm.internal.Ref.BooleanRef flag, ps2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
