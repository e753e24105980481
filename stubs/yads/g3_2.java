// Stands in for the Yandex ad SDK's internal interface of this name (not served here); plain.
package yads;

public interface g3_2 {
    Object transform(Object input);
}
