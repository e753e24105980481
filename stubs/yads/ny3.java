// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class ny3 {
    /** Plain: does nothing. */
    public static void a(ny3 holder, java.util.List values) {
    }
    /** Plain: does nothing. */
    public static void a(ny3 holder, ec0 value) {
    }
    /** Plain: does nothing. */
    public static void a(ny3 holder, oy3 value) {
    }
    /** Plain: does nothing. */
    public static void a(ny3 holder, w4_2 value) {
    }
}
