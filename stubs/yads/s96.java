// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class s96 {
    /** Plain: does nothing. */
    public static Object a(s96 holder, com.yandex.mobile.ads.common.AdRequestError error) {
        return kotlin.Unit.INSTANCE;
    }
    /** Plain: does nothing. */
    public static Object a(s96 holder, com.yandex.mobile.ads.nativeads.g ad) {
        return kotlin.Unit.INSTANCE;
    }
}
