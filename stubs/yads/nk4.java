// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: a timing report does nothing.
package yads;

public class nk4 {
    public void a(long first, long second, long third) {
    }
}
