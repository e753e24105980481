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
 * Singleton like LargeLabelStyle, with padding 4, font size 12 and line height 16. All values are
 * fixed at class load.
 */
public final class SmallLabelStyle extends MenuController {
   public static final SmallLabelStyle INSTANCE = new SmallLabelStyle();
   public static final Modifier sizedModifier;
   public static final Modifier paddingModifier;
   public static final TextStyle textStyle;

   static {
      float padding = (float)4;
      RoundedCornerShape shape = RoundedCornerShapeKt.a;
      Modifier.Companion modifier = Modifier.Companion.c;
      // The padding arguments match paddingModifier; the only difference is the SizeKt.l wrap with
      // 12.
      sizedModifier = SizeKt.l(PaddingKt.j(modifier, (float)0, padding, padding, padding, 1), (float)12);
      paddingModifier = PaddingKt.j(modifier, (float)0, padding, padding, padding, 1);
      // This uses FontWeight.l where LargeLabelStyle uses FontWeight.j.
      FontWeight fontWeight = FontWeight.l;
      long fontSize = TextUnitKt.e(12);
      long lineHeight = TextUnitKt.e(16);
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
