/*
 * Restartable composable body pairing a Dimension with a change callback. Kind 0 calls
 * ProcessingScreenRecompose.renderProgress and any other kind calls renderContent, both with the
 * same two stored values. The incoming Integer is cast and null-checked but not used; each call
 * receives updateChangedFlags(1) instead.
 */
package app.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dimensions.Dimension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
   public final int kind;
   public final Dimension dimension;
   /**
    * Handed unchanged to whichever render method kind selects.
    */
   public final Function1 onChange;

   public ProgressContent(Dimension dimension, Function1 onChange, int flags, int kind) {
      this.kind = kind;
      this.dimension = dimension;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Composer composer = (Composer)composerObject;
      ((Integer)changedObject).getClass();
      switch(kind) {
      case 0: {
         // Only bit 0 is set in the mask, so no stored parameter state is carried into the re-run.
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
         ProcessingScreenRecompose.renderProgress(this.dimension, this.onChange, composer, updatedChanged);
         break;
      }
      default: {
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
         ProcessingScreenRecompose.renderContent(this.dimension, this.onChange, composer, updatedChanged);
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
