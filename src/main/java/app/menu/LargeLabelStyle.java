/*
 * Singleton label style for the larger variant. The static block builds two modifiers and one text
 * style once, when the class loads, and each getter hands back that same shared object on every
 * call. Both modifiers start from the empty Modifier.Companion, so they carry nothing beyond the
 * padding and size set here.
 */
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

import composevalues.ButtonValueCalls;
import composevalues.MenuValueCalls;
import composevalues.ValueCalls;

public final class LargeLabelStyle extends MenuController {
   public static final LargeLabelStyle INSTANCE = new LargeLabelStyle();
   public static final Modifier sizedModifier;
   public static final Modifier paddingModifier;
   public static final TextStyle textStyle;

   static {
      float padding = (float)12;
      RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
      Modifier.Companion modifier = Modifier.Companion;
      // ButtonValueCalls.padding gets 0, 12, 6 and 12, and the size of 20 is applied to that
      // padded result, so the size call wraps the padding rather than the reverse.
      sizedModifier = ValueCalls.size(ButtonValueCalls.padding(modifier, (float)0, padding, (float)6, padding), (float)20);
      // Same padding call as sizedModifier except that the third value is 12 instead of 6, and no
      // size is added.
      paddingModifier = ButtonValueCalls.padding(modifier, (float)0, padding, padding, padding);
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      long fontSize = TextUnitKt.getSp(14);
      long lineHeight = TextUnitKt.getSp(20);
      // Medium weight, 14sp text on a 20sp line in the default family; SmallLabelStyle uses
      // SemiBold at 12sp on 16sp.
      textStyle = MenuValueCalls.textStyle(fontSize, fontWeight, FontFamily.Companion.getDefault(), lineHeight);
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
