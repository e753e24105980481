/*
 * Singleton label style for the smaller variant. The static block builds its two modifiers and
 * text style once, when the class loads, and each getter returns that same shared object on every
 * call. Both modifiers start from the empty Modifier.Companion, so the values set here are all
 * they carry.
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

public final class SmallLabelStyle extends MenuController {
   public static final SmallLabelStyle INSTANCE = new SmallLabelStyle();
   public static final Modifier sizedModifier;
   public static final Modifier paddingModifier;
   public static final TextStyle textStyle;

   static {
      float padding = (float)4;
      RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
      Modifier.Companion modifier = Modifier.Companion;
      // ButtonValueCalls.padding gets 0 and then 4 three times, and the size of 12 is applied to
      // the padded result; LargeLabelStyle passes 6 as its third padding value instead.
      sizedModifier = ValueCalls.size(ButtonValueCalls.padding(modifier, (float)0, padding, padding, padding), (float)12);
      // Identical padding to sizedModifier, without the size.
      paddingModifier = ButtonValueCalls.padding(modifier, (float)0, padding, padding, padding);
      FontWeight fontWeight = FontWeight.Companion.getSemiBold();
      long fontSize = TextUnitKt.getSp(12);
      long lineHeight = TextUnitKt.getSp(16);
      // SemiBold, 12sp text on a 16sp line in the default family, against LargeLabelStyle's Medium
      // at 14sp on 20sp.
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
