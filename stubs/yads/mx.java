// Stands in for the Yandex ad SDK's internal interface of this name (not served here); plain.
package yads;

public interface mx {
    void prepare();
}
