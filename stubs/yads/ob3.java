// Stands in for the Yandex ad SDK's internal marker interface of this name (not served here); plain: does nothing.
package yads;

public interface ob3 {
}
