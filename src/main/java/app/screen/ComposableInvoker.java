/*
 * Re-runs one of two composables with arguments captured at construction, acting as a Function2
 * that receives a Composer and a changed value. The kind field picks the target: 0 calls
 * NavigationEffect with a ListItemWrapper, ScreenEvent and Function1, and any other value calls
 * LayoutPart with a Function0, j2_2 and LayoutState. The first, second and third fields are cast
 * to those types on every call, so a kind paired with the wrong argument set fails with
 * ClassCastException.
 */
package app.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dispatch8.ListItemWrapper;

import app.paymentmap.LayoutPartsKt;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.measurement.j2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.LayoutState;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Flags captured from the original call, reused on every re-run instead of the changed value
     * passed to invoke.
     */
    public final int changedFlags;

    public ComposableInvoker(int changedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.kind) {
            case 0: {
                ListItemWrapper item = (ListItemWrapper)this.first;
                ScreenEvent section = (ScreenEvent)this.second;
                Function1 callback = (Function1)this.third;
                Composer composer = (Composer)composerValue;
                ((Integer)changed).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags processes them, and
                // the result is passed as the composable's changed parameter.
                NavigationEffectBlock.NavigationEffect(item, section, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                Function0 action = (Function0)this.first;
                j2_2 listener = (j2_2)this.second;
                LayoutState state = (LayoutState)this.third;
                Composer composer = (Composer)composerValue;
                ((Integer)changed).intValue();
                // Same flag handling as kind 0, applied to the layout composable.
                LayoutPartsKt.LayoutPart(action, listener, state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
