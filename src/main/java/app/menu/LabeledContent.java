/*
 * Restartable composable body that calls ModalHost.show again with the label resource, text,
 * modifier, click callback and masks stored at construction. The Integer that Compose passes to
 * invoke is only cast and null-checked. The stored changed mask is sent in its place with bit 0
 * set, while defaults goes through untouched.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
   public final int labelRes;
   public final String text;
   public final Modifier modifier;
   public final Function0 onClick;
   public final int changed;
   public final int defaults;

   public LabeledContent(int labelRes, String text, Modifier modifier, Function0 onClick, int changed, int defaults) {
      this.labelRes = labelRes;
      this.text = text;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      // Example: a stored changed of 4 becomes 4 | 1 = 5 before updateChangedFlags adjusts it for
      // this call, so the re-run is forced rather than skipped.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ModalHost.show(this.labelRes, this.text, this.modifier, this.onClick, composer, updatedChanged, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
