/*
 * A composable lambda with three bodies chosen by classId. Body 0 builds a full-width column node
 * itself, with bottom arrangement and horizontal centring, and draws ConfigureParams.render inside
 * it using a 56 by 40 sized modifier and a remembered image lambda built from $statusLabelRes.
 * Bodies 1 and 2 instead treat $statusLabelRes as a changed bitmask and pass $productId to
 * NavigationEffectBlock.renderMessage or renderCaption. What the second field means therefore
 * depends on classId.
 */
package app.billing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.checkout.ComposeImageLambda;
import app.composeui.NavigationEffectBlock;
import composevalues.ValueCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ColumnContentLambda implements Function2 {
    // Selects which body invoke runs.
    public final int classId;
    public final String $productId;
    /**
     * An image resource id for classId 0, but a changed bitmask for classId 1 and 2.
     */
    public final int $statusLabelRes;

    public ColumnContentLambda(String productId, int statusLabelRes, int classId) {
        this.classId = classId;
        this.$productId = productId;
        this.$statusLabelRes = statusLabelRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.classId) {
            case 0: {
                int intValue = changedFlags;
                // The first argument is false only when the low two bits of the flags are exactly
                // 2. For flags 6, 6 & 3 is 2, so it is false; for flags 7 it is 3, so it is true.
                // When shouldExecute returns false, the whole body is skipped by skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    // The composer's key hash is a long, and Long.hashCode folds it to the int
                    // that the setCompositeKeyHash updater stores on the node.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    ComposeUiNode.Companion.getClass();
                    Function0 placementBlock2 = ComposeUiNode.Companion.getConstructor();
                    // A node cannot be emitted without an applier. The throw null after
                    // invalidApplier marks this path as ending here.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode must be matched by the endNode call further down. When
                    // inserting on first composition, a new node is created from the constructor
                    // factory; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(placementBlock2);
                    } else {
                        composer.useNode();
                    }
                    // These apply calls write measure policy, composition locals, key hash and
                    // modifier onto the node opened above. They must run between startReusableNode
                    // and endNode.
                    composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
                    composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                    Modifier sizedModifier = ValueCalls.size(Modifier.Companion, 56, 40);
                    // The fixed key and remember keep the same lambda instance across
                    // recompositions; changing the key would produce a new lambda each time.
                    Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(-115050429, true, new ComposeImageLambda(this.$statusLabelRes, 1, (byte) 0), composer, 54);
                    ConfigureParams.render(this.$productId, sizedModifier, content, composer, 432);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // For this case and the next, $statusLabelRes is the caller's changed mask. Bit 0
                // is set before it is passed on, so 2 becomes 3.
                NavigationEffectBlock.renderMessage(this.$productId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$statusLabelRes | 1));
                break;
            default:
                NavigationEffectBlock.renderCaption(this.$productId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$statusLabelRes | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
