package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

// navigation-compose (2.9.4) keeps its visible-list observer and its saveable-state step private; the
// app's own copies of their callers (ActionHandler kind 2, ComposeLambda kind 12) reach them here.

/** The dialog host's observer that keeps [entry] in [visible] while it is started. */
fun visibleListObserver(inspecting: Boolean, visible: List<*>, entry: NavBackStackEntry): LifecycleEventObserver {
    val step = Class.forName("androidx.navigation.compose.DialogHostKt").getDeclaredMethod(
        "PopulateVisibleList\$lambda\$12\$lambda\$11\$lambda\$10\$lambda\$8", Boolean::class.java, List::class.java,
        NavBackStackEntry::class.java, LifecycleOwner::class.java, Lifecycle.Event::class.java,
    ).apply { isAccessible = true }
    return LifecycleEventObserver { owner, event -> step.invoke(null, inspecting, visible, entry, owner, event) }
}

/** Runs [content] under [holder], keyed by the current back-stack entry's id, as the library's LocalOwnersProvider does. */
fun saveableStateProvider(holder: SaveableStateHolder, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt").getDeclaredMethod(
        "SaveableStateProvider", SaveableStateHolder::class.java, Function2::class.java, Composer::class.java, Int::class.java,
    ).apply { isAccessible = true }.invoke(null, holder, content, composer, changed)
}
