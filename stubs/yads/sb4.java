// Stands in for the Yandex ad SDK's internal action of this name (not served here); plain.
package yads;

public interface sb4 {
    void a();
}
