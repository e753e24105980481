// Stands in for the Yandex ad SDK's internal callback of this name (not served here); plain.
package yads;

public interface g2_2 {
    int a_7(Object item);
}
