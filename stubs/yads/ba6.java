// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: does nothing.
package yads;

public class ba6 {
}
