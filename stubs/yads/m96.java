// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class m96 {
    /** Plain: does nothing. */
    public static Object a(m96 holder, k96 value) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: does nothing. */
    public static Object a(m96 holder, com.yandex.mobile.ads.common.AdRequestError error) {
        return kotlin.Unit.INSTANCE;
    }
}
