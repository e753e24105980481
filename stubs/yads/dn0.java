// Stands in for the Yandex ad SDK's internal callback interface of this name (not served here); plain: does nothing.
package yads;

public interface dn0 {
    void c(android.view.Display display);
}
