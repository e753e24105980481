// Stands in for the Yandex ad SDK's internal interface of this name (not served here); plain: an
// implementer that builds nothing from a bundle returns null.
package yads;

public interface qe2 {
    default nx a(android.os.Bundle bundle) {
        return null;
    }
}
