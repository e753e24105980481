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
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import action.ActionCallback;

import core.UnitValue;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 re-runs ScreenColumn as a restart lambda. kind 1 emits the column itself, with the header
 * first and then the screen content.
 */
public final class ColumnContentLambda implements Function2 {
    public final CheckoutScreen state;
    public final Function1 content;
    public final int kind;

    public ColumnContentLambda(CheckoutScreen screen, Function1 function1) {
        this.kind = 1;
        this.state = screen;
        this.content = function1;
    }

    /**
     * The int argument is never read. It only makes this overload select kind 0.
     */
    public ColumnContentLambda(CheckoutScreen screen, Function1 function1, int i) {
        this.kind = 0;
        this.state = screen;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function1 function1 = this.content;
        CheckoutScreen screen = this.state;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // No changed bits are stored for this kind, so the constant 1 is always passed.
                ScreenRenderer.ScreenColumn(screen, (Function1) function1, composer, RecomposeScopeImplKt.a(1));
                return unitValue;
            default:
                int intValue = num.intValue();
                // When this check fails, nothing is emitted and composer.E() runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // Scrollable, padded column that respects the window insets.
                    Modifier paddedModifier = PaddingKt.f(ScrollKt.b(WindowInsetsPadding_androidKt.a(SizeKt.c), ScrollKt.a(composer)), 20);
                    WeakHashMap weakHashMap = WindowInsetsHolder.x;
                    Modifier insetModifier = WindowInsetsPaddingKt.b(paddedModifier, WindowInsetsHolder.Companion.c(composer).l);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materialized = ComposedModifierKt.d(composer, insetModifier);
                    ComposeUiNode.W8.getClass();
                    ActionCallback actionCallback = ComposeUiNode.Companion.b;
                    // If composer.j() is null, the column is never emitted, and throw null raises
                    // NullPointerException if ComposablesKt.a() returns normally.
                    if (composer.j() != null) {
                        composer.C();
                        if (composer.f()) {
                            composer.z(actionCallback);
                        } else {
                            composer.o();
                        }
                        // These five updaters run after the node is created or reused and before
                        // any child is emitted.
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                        // The header is emitted before the content, so it always sits at the top
                        // of the column.
                        ScreenRenderer.ScreenHeader(screen.header(), (Function1) function1, composer, 0);
                        screen.Content(6, composer);
                        // Closes the node opened above. It must stay after both children, or they
                        // would land outside the column.
                        composer.r();
                    } else {
                        ComposablesKt.a();
                        throw null;
                    }
                } else {
                    composer.E();
                }
                return unitValue;
        }
    }
}
