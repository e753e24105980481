// Stands in for the Yandex ad SDK's internal mapper of this name (not served here); plain.
package yads;

public interface vk3 {
    Object apply_2(Object input);
}
