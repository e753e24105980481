// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class da6 {
    public static void a(da6 owner, ba6 value) {
    }

    public static void a(da6 owner, com.yandex.mobile.ads.common.AdRequestError error) {
    }
}
