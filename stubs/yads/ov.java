// Stands in for the Yandex ad SDK's internal callback of this name (not served here); plain.
package yads;

public interface ov {
    void a(long first, long second, long third);
}
