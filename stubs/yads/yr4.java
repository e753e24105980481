// Stands in for the Yandex ad SDK's internal list source of this name (not served here); plain.
package yads;

public interface yr4 {
    java.util.List a_6();
}
