// Stands in for the Yandex ad SDK's internal callback interface of this name (not served here).
package yads;

public interface m54 {
    void invoke(Object event);
}
