// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain.
package yads;

public class vt3 {
}
