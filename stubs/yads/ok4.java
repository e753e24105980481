// Stands in for the Yandex ad SDK's internal marker interface of this name (not served here); plain.
package yads;

public interface ok4 {
}
