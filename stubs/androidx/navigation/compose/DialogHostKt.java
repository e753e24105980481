// Stands in for navigation-compose's dialog host facade: the shrunk code calls its private visible-list step, which the served
// navigation-compose keeps private, and navigation-compose is not on the class path. Plain: it adds nothing.
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

public final class DialogHostKt {
    private DialogHostKt() {
    }

    public static void b(List<?> visibleEntries, Collection<?> transitionsInProgress, Composer composer, int changed) {
    }
}
