/*
 * Serves as a restart callback that can replay one of three composables, chosen by kind, from five
 * untyped slots plus the changed and default masks. Each kind reads the slots in its own order and
 * casts them, so a slot filled for the wrong kind fails with a ClassCastException when invoke
 * runs. The second constructor fixes kind at 1 and places its arguments where the kind 1 branch
 * expects them.
 */
package accounts.ui;

import kotlinx.coroutines.channels.Channel;

import app.navigation.KeyboardDismisser;
import app.navigation.NavigationEffects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavHostController;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * 0 selects InlineContentLambda.Content, 1 selects ConfigureEmpty.Content, and any other value
     * selects NavigationEffects.HandleNavigation.
     */
    public final int kind;
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;

    public DeferredComposable(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.slotA = first;
        this.slotB = second;
        this.slotC = third;
        this.slotD = fourth;
        this.slotE = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        // Bit 1 forces the replayed composable to execute; the flags are computed once and shared
        // by every kind.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (currentKind) {
            case 0:
                InlineContentLambda.Content((ComposableLambdaImpl) this.slotA, (String) this.slotB, (String) this.slotC, (Pair) this.slotD, (Pair) this.slotE, composer, changed, this.defaultFlags);
                break;
            case 1:
                // Kind 1 reads the slots out of order: the text comes from slotB and the modifier
                // from slotC, which matches the second constructor.
                ConfigureEmpty.Content((Painter) this.slotA, (Modifier) this.slotC, (BankState) this.slotD, (Shape) this.slotE, (String) this.slotB, composer, changed, this.defaultFlags);
                break;
            default:
                // Every kind other than 0 and 1, including negative values, lands here, so the
                // first constructor must be given a channel, a nav controller, a keyboard
                // dismisser and two callbacks for such kinds.
                NavigationEffects.HandleNavigation((Channel) this.slotA, (NavHostController) this.slotB, (KeyboardDismisser) this.slotC, (Function1) this.slotD, (Function1) this.slotE, composer, changed, this.defaultFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor stores the text in slotB and the modifier in slotC because the kind 1
     * branch reads them from there.
     */
    public DeferredComposable(Painter painter, Modifier modifier, BankState bankState, Shape shape, String text, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.slotA = painter;
        this.slotC = modifier;
        this.slotD = bankState;
        this.slotE = shape;
        this.slotB = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
