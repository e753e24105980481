// Stands in for the Yandex ad SDK's internal callback of this name (not served here); plain.
package yads;

public interface j90 {
    s22 a(vn4 argument);
}
