// Stands in for the Yandex ad SDK's internal text source of this name (not served here); plain.
package yads;

public interface ht3 {
    String a_5();
}
