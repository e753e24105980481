package app.di;

import app.dispatch7.ResultMessageRecompose;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * One class serves two composable bodies; kind is fixed by which constructor was used.
 */
public final class ColumnContent implements Function2 {
    public final int kind;
    public final PaymentStateHolder content;

    public ColumnContent(PaymentStateHolder content) {
        this.kind = 0;
        this.content = content;
    }

    /**
     * The variant argument is ignored; calling this constructor always sets kind to 1, whatever
     * value is passed.
     */
    public ColumnContent(PaymentStateHolder content, int variant) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from 2. Flags 2
                // gives (0, false) and takes the else branch; flags 3 gives (1, true).
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = AnimationModifierKt.a(Modifier.Companion.c, null, 3);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // The hash is read before the node is started and applied with the other node
                    // properties below.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.W8.getClass();
                    sh.a_2 nodeFactory = ComposeUiNode.Companion.b;
                    // If ComposablesKt.a() returns normally, throw null raises a
                    // NullPointerException, so the code after this check never runs with a null
                    // result.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Everything from here to composer.r() must stay paired: the node is either
                    // created from nodeFactory or reused, then its properties are set.
                    composer.C();
                    if (composer.f()) {
                        composer.z(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // These five Updater calls set the measure policy, local map, hash, and
                    // modifier on the node that was just started; they must run before the content
                    // below.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    PaymentStateHolder paymentStateHolder = this.content;
                    // The content renders inside the column node, so it has to come after the
                    // Updater calls and before composer.r() closes the node.
                    ResultMessageRecompose.render(paymentStateHolder.state, paymentStateHolder.actions, null, paymentStateHolder.style, composer, 6);
                    composer.r();
                } else {
                    composer.E();
                }
                return bh.z_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 ignores the incoming flags value and always composes with
                // RecomposeScopeImplKt.a(1).
                int flags = RecomposeScopeImplKt.a(1);
                this.content.compose(flags, composer2);
                return bh.z_2.a;
        }
    }
}
