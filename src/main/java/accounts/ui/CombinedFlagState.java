/*
 * Creates a Compose mutable state that starts as the AND of two captured flags, e.g. true and
 * false give false, and uses structural equality so writing an equal value does not notify
 * readers.
 */
package accounts.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

public final class CombinedFlagState implements Function0 {
    public final boolean first;
    public final boolean second;

    public CombinedFlagState(boolean flagA, boolean flagB) {
        this.first = flagA;
        this.second = flagB;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.first && this.second, SnapshotStateKt.structuralEqualityPolicy());
    }
}
