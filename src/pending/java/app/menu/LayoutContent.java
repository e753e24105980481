package app.menu;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import action.ActionCallback;
import action.ComposableContent3;

import app.theme.AppTheme;

import core.UnitValue;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 wraps a kind-1 copy in AppTheme.ThemedContent. Any other kind lays out content in a
 * column.
 */
public final class LayoutContent implements Function2 {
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
         if (composer.p(changed & 1, (changed & 3) != 2)) {
            // The nested LayoutContent shares this content, so theming and column layout use the
            // same instance.
            AppTheme.ThemedContent(null, ComposableLambdaKt.b(423669, new LayoutContent(this.content, 1), composer), composer, 48);
         } else {
            composer.E();
         }

         return UnitValue.INSTANCE;
      default:
         if (composer.p(changed & 1, (changed & 3) != 2)) {
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, Modifier.Companion.c);
            ComposeUiNode.W8.getClass();
            ActionCallback nodeFactory = ComposeUiNode.Companion.b;
            // If ComposablesKt.a() returns, throw null raises a NullPointerException. The column
            // is never emitted without composer.j().
            if (composer.j() == null) {
               ComposablesKt.a();
               throw null;
            }

            // content runs between composer.C() and composer.r(). Both must run every time this
            // branch is taken.
            composer.C();
            if (composer.f()) {
               composer.z(nodeFactory);
            } else {
               composer.o();
            }

            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The content receives a fixed 6, not a value derived from changed.
            Integer contentChanged = 6;
            this.content.invoke(ColumnScopeInstance.a, composer, contentChanged);
            composer.r();
         } else {
            composer.E();
         }

         return UnitValue.INSTANCE;
      }
   }
}
