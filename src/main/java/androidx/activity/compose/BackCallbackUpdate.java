/*
 * A no-argument callback that hands the stored function to a back handler picked by c. A c of 0
 * sets it as a ComposeBackHandler's on-back-completed callback. Any other value sets it as a
 * ComposePredictiveBackHandler's on-back callback.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.jvm.functions.Function0;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

public final class BackCallbackUpdate implements Function0 {
    public final int c;
    public final BackHandlerCompat d;
    public final Function e;

    public BackCallbackUpdate(BackHandlerCompat backHandlerCompat, Function function, int i) {
        this.c = i;
        this.d = backHandlerCompat;
        this.e = function;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
                ((ComposeBackHandler) this.d).setCurrentOnBackCompleted((Function0) this.e);
                break;
            // The casts of d and e must match c; a mismatch throws ClassCastException.
            default:
                ((ComposePredictiveBackHandler) this.d).setCurrentOnBack((Function2) this.e);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
