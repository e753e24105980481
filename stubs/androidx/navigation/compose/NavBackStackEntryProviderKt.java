// Stands in for navigation-compose's back-stack entry provider facade: the shrunk code calls its private saveable-state
// step, which the served navigation-compose keeps private, and navigation-compose is not on the class path. Plain: it runs the content as it is.
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class NavBackStackEntryProviderKt {
    private NavBackStackEntryProviderKt() {
    }

    public static void b(SaveableStateHolder holder, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
