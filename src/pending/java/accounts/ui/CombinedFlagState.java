package accounts.ui;

import action.ActionCallback;

import androidx.compose.runtime.SnapshotStateKt;

public final class CombinedFlagState implements ActionCallback {
    public final boolean first;
    public final boolean second;

    public CombinedFlagState(boolean flagA, boolean flagB) {
        this.first = flagA;
        this.second = flagB;
    }

    @Override // action.ActionCallback
    public final Object invoke() {
        // Built from both flags as they were at construction. Later changes elsewhere do not
        // affect it.
        return SnapshotStateKt.g(this.first && this.second);
    }
}
