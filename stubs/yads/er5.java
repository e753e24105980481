// Stands in for the Yandex ad SDK's internal interface of this name (not served here); plain.
package yads;

public interface er5 {
    void invoke(Object event);
}
