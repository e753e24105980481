// Stands in for the Yandex ad SDK's class of this name (not served here); plain.
package yads;

public class it2 {
}
