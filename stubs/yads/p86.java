// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class p86 {
    /** Plain: does nothing. */
    public static Object a(p86 holder, u86 value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: does nothing. */
    public static Object a(p86 holder, com.yandex.mobile.ads.common.AdRequestError error) {
        return kotlin.Unit.INSTANCE;
    }
}
