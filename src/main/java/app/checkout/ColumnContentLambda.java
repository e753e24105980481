/*
 * Composable lambda with two behaviours, picked by the constructor used. The three-argument form
 * (kind 0) is a restart lambda that re-enters ScreenRenderer.ScreenColumn for recomposition. The
 * two-argument form (kind 1) is the column body itself: it builds a scrolling, inset-aware column
 * node and emits the screen header followed by the screen's own content.
 */
package app.checkout;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import composevalues.MenuValueCalls;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
    public final InteractorView state;
    public final Function1 content;
    public final int kind;

    /**
     * Two-argument form sets kind 1, the column body.
     */
    public ColumnContentLambda(InteractorView screen, Function1 function1) {
        this.kind = 1;
        this.state = screen;
        this.content = function1;
    }

    /**
     * The trailing int only selects this overload and is not stored; kind 0 makes invoke restart
     * ScreenColumn.
     */
    public ColumnContentLambda(InteractorView screen, Function1 function1, int i) {
        this.kind = 0;
        this.state = screen;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object unitValue = kotlin.Unit.INSTANCE;
        Function1 function1 = this.content;
        InteractorView screen = this.state;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Null-checks the changed-flags argument and otherwise ignores it, passing 1
                // through updateChangedFlags as the restart flags.
                num.getClass();
                ScreenRenderer.ScreenColumn(screen, (Function1) function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            default:
                int intValue = num.intValue();
                // When the low two bits of the changed flags equal 2, no input changed and
                // shouldExecute lets Compose skip the body. In that case skipToGroupEnd keeps the
                // slot table in step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Scrollable, padded column that respects the window insets.
                    Modifier paddedModifier = MenuValueCalls.paddingHorizontal(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20);
                    WeakHashMap weakHashMap = null;
                    // The keyboard inset padding is chained after the scroll and the horizontal
                    // padding, so it pads the scrolled content inside the system-bar area.
                    Modifier insetModifier = WindowInsetsPaddingKt.windowInsetsPadding(paddedModifier, WindowInsetsHolder.Companion.current(composer, 0).getIme());
                    // Children stack from the top and are centred horizontally.
                    ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 actionCallback = ComposeUiNode.Companion.getConstructor();
                    // Emits the column layout node by hand. A reusable node is created on first
                    // composition and reused afterwards, then the measure policy, composition
                    // locals, key hash and modifier are written onto it.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(actionCallback);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        composer.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
                        composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                        // Header and content are emitted between node creation or reuse and
                        // endNode, so they become children of this column.
                        ScreenRenderer.ScreenHeader(screen.header(), (Function1) function1, composer, 0);
                        screen.Content(6, composer);
                        composer.endNode();
                    } else {
                        // Without an applier no node can be created; invalidApplier throws, so the
                        // following throw is never reached.
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
