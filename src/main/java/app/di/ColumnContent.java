/*
 * Defines a two-way Compose lambda over one PaymentStateHolder, chosen by which constructor built
 * it. The kind 0 path emits a column-layout node with animated content size, then renders the
 * holder's state, actions and style inside that node. The other path re-runs the holder's own
 * compose with updated changed flags, which is how a restarted composition re-enters this content.
 */
package app.di;

import app.dispatch7.ResultMessageRecompose;

import composevalues.AnimationCalls;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The (Composer, Integer) function that Compose calls, with one of two behaviours selected by
 * kind.
 */
public final class ColumnContent implements Function2 {
    /**
     * 0 emits the column and its content; 1 re-invokes content.compose.
     */
    public final int kind;
    public final PaymentStateHolder content;

    public ColumnContent(PaymentStateHolder content) {
        this.kind = 0;
        this.content = content;
    }

    /**
     * The variant argument is ignored: whatever value is passed, this constructor always selects
     * kind 1.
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
                // The low two bits of the changed flags decide whether work is needed. For
                // example, 2 gives (2 & 3) == 2, so the first argument is false and the composer
                // may skip; 3 gives true. Bit 0 is passed separately.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Content-size animation is the only modifier on the column node; it is
                    // materialized against the composer before the node is created.
                    Modifier modifier = AnimationCalls.animateContentSize(Modifier.Companion);
                    // The layout places its children from the top and aligns them at the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A composer with no applier cannot create nodes, so invalidApplier is called,
                    // and the throw after it only ends this path for the compiler.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens a node that must be closed by the endNode below. The child content
                    // rendered in between becomes its children.
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and the apply calls below update its
                    // properties.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters run on the node in this order: measure policy, composition
                    // locals, key hash, the deactivation assertion, and last the materialized
                    // modifier.
                    composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    composer.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
                    composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    PaymentStateHolder paymentStateHolder = this.content;
                    // Renders the holder's state, actions and style as the column's content,
                    // passing null as the third argument and 6 as the changed flags.
                    ResultMessageRecompose.render(paymentStateHolder.state, paymentStateHolder.actions, null, paymentStateHolder.style, composer, 6);
                    composer.endNode();
                } else {
                    // When nothing changed and skipping is allowed, the whole group is left as it
                    // was.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Builds fresh changed flags from 1 rather than reusing the incoming value, then
                // hands them to the holder's compose.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                this.content.compose(flags, composer2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
