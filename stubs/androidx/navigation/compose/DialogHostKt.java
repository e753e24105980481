// Stands in for navigation-compose's dialog host (not served here): its visible-list step; plain, it adds nothing.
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
