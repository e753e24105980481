/*
 * Places a ComposableContent3 inside a themed vertical column in two steps selected by kind. Kind
 * 0 hands AppTheme.ThemedContent a remembered lambda that wraps a new LayoutContent of kind 1
 * around the same content. Kind 1 builds the column layout node by hand and calls the content with
 * ColumnScopeInstance as its receiver. Theming therefore always comes first and the column second,
 * and both steps return Unit.
 */
package app.menu;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import action.ComposableContent3;

import app.theme.AppTheme;

import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
   /**
    * 0 picks the theme wrapper and any other value the column branch; this class itself only ever
    * creates kind 1.
    */
   public final int kind;
   public final ComposableContent3 content;

   public LayoutContent(ComposableContent3 content, int kind) {
      this.kind = kind;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      switch(kind) {
      case 0:
         // wraps the column content in the app theme
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The wrapper lambda is remembered under key 423669, so the same instance is reused
            // across recompositions instead of a new one each pass.
            AppTheme.ThemedContent(null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(423669, true, new LayoutContent(this.content, 1), composer, 54), composer, 48);
         } else {
            // When skipping, skipToGroupEnd keeps the theme subtree emitted on the previous pass.
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      default:
         // Example: changed 2 gives 2 & 3 = 2, so the composer may skip; changed 3 gives 3 and the
         // body runs.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Top arrangement with start alignment stacks children top to bottom against the start
            // edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composition's long position hash is folded to the int the node setter takes.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The empty modifier is still materialized against this composer so any composed
            // modifier is resolved in place.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A UI node needs a matching applier; otherwise invalidApplier is called and nothing
            // after it runs.
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
               throw null;
            }

            // startReusableNode must come before createNode or useNode and is balanced by endNode
            // at the end of this branch.
            composer.startReusableNode();
            // A new node is created from the factory only while inserting (first composition);
            // later passes reuse the existing node.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The setters act on the current node, so they must follow createNode or useNode and
            // precede the children emitted by the content.
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // 6 & 3 equals 2, the value the checks above treat as skippable, so the content gets
            // the same chance to skip.
            Integer contentChanged = 6;
            this.content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            // Closes the node opened by startReusableNode, making everything the content emitted
            // its children.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
