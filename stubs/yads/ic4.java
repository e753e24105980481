// Stands in for the Yandex ad SDK's internal callback of this name (not served here); plain.
package yads;

public interface ic4 {
    long a(long value);
}
