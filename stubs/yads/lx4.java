// Stands in for the Yandex ad SDK's internal error callback of this name (not served here); plain.
package yads;

public interface lx4 {
    void b(Exception exception);
}
