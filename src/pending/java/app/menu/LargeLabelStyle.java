package app.menu;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Singleton label style. Its modifiers and text style are built once in the static block, and
 * every getter returns those same instances.
 */
public final class LargeLabelStyle extends MenuController {
   /**
    * INSTANCE is constructed before the static block assigns the fields below, so anything that
    * runs during this construction sees them still null.
    */
   public static final LargeLabelStyle INSTANCE = new LargeLabelStyle();
   public static final Modifier sizedModifier;
   public static final Modifier paddingModifier;
   public static final TextStyle textStyle;

   static {
      float padding = (float)12;
      RoundedCornerShape shape = RoundedCornerShapeKt.a;
      Modifier.Companion modifier = Modifier.Companion.c;
      // This differs from paddingModifier only in the fourth PaddingKt.j argument (6 instead of
      // 12) and the extra SizeKt.l wrap with 20.
      sizedModifier = SizeKt.l(PaddingKt.j(modifier, (float)0, padding, (float)6, padding, 1), (float)20);
      paddingModifier = PaddingKt.j(modifier, (float)0, padding, padding, padding, 1);
      FontWeight fontWeight = FontWeight.j;
      long fontSize = TextUnitKt.e(14);
      long lineHeight = TextUnitKt.e(20);
      textStyle = new TextStyle(0L, fontSize, fontWeight, FontFamily.c, 0L, 0, 0, lineHeight, null, 16646105);
   }

   @Override
   public final Modifier getSizedModifier() {
      return sizedModifier;
   }

   @Override
   public final Modifier getPaddingModifier() {
      return paddingModifier;
   }

   @Override
   public final TextStyle getTextStyle() {
      return textStyle;
   }
}
