// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: it hands the value on.
package yads;

public class wb2 {
    public long a(long value) {
        return value;
    }
}
