/*
 * Composition local that ScrollableColumn reads for its scroll-change handler; reads with no
 * provider get ScrollChangeDefault(3), and values are compared by structural equality.
 */
package app.menu;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.brand.ScrollChangeDefault;

public abstract class LocalScrollChangeHandler {
    public static final DynamicProvidableCompositionLocal local = new DynamicProvidableCompositionLocal<>(SnapshotStateKt.structuralEqualityPolicy(), new ScrollChangeDefault(3));
}
