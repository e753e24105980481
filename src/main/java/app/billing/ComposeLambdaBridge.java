/*
 * Stores the arguments of a top bar call and repeats that call when invoked with a Composer. Which
 * constructor was used fixes classId. The one taking progress before onBack sets 1 and leads to
 * compactTopBar; the one taking onBack before progress sets 0 and leads to topBar. Both calls pass
 * the stored changed mask with bit 0 set through updateChangedFlags.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import elements.TopBarState;

public final class ComposeLambdaBridge implements Function2 {
    // Selects which body invoke runs.
    public final int classId;
    public final TopBarState $topBarState;
    public final boolean $canGoBack;
    public final boolean $isAtRoot$delegate;
    /**
     * Holds the progress float, which both top bar calls take as their first argument.
     */
    public final float $progressByteStringSize;
    public final Function0 $onBack;
    public final int $changed;

    /**
     * Sets classId 1, so invoke calls compactTopBar. Only the order of the float and Function0
     * parameters tells this constructor apart from the other one.
     */
    public ComposeLambdaBridge(TopBarState topBarState, boolean canGoBack, boolean isAtRoot, float progress, Function0 onBack, int changed) {
        this.classId = 1;
        this.$topBarState = topBarState;
        this.$canGoBack = canGoBack;
        this.$isAtRoot$delegate = isAtRoot;
        this.$progressByteStringSize = progress;
        this.$onBack = onBack;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                TopBarComposables.topBar(this.$progressByteStringSize, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$topBarState, (Composer) obj, this.$onBack, this.$canGoBack, this.$isAtRoot$delegate);
                break;
            default:
                TopBarComposables.compactTopBar(this.$progressByteStringSize, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$topBarState, (Composer) obj, this.$onBack, this.$canGoBack, this.$isAtRoot$delegate);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets classId 0, so invoke calls the full topBar. The parameters come in a different order
     * from the first constructor but fill the same fields.
     */
    public ComposeLambdaBridge(TopBarState topBarState, boolean canGoBack, boolean isAtRoot, Function0 onBack, float progress, int changed) {
        this.classId = 0;
        this.$topBarState = topBarState;
        this.$canGoBack = canGoBack;
        this.$isAtRoot$delegate = isAtRoot;
        this.$onBack = onBack;
        this.$progressByteStringSize = progress;
        this.$changed = changed;
    }
}
