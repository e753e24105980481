package app.menu;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ContentAlpha;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.TestTagKt;

import action.ActionCallback;

import app.billing.IconUtils;

import app.repository2.PrimaryButtonStyle;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.ThemeColors;

import core.UnitValue;

import payments.ui.lambdas.LinkLabel;

import style.StyleTokens;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 wraps a kind-1 copy in AppTheme.ThemedContent. Any other kind draws the button, with its
 * label styled by labelStyle.
 */
public final class LinkButtonContent implements Function2 {
   public final int kind;
   public final ActionCallback onClick;
   public final boolean enabled;
   public final MenuController labelStyle;

   public LinkButtonContent(ActionCallback onClick, boolean enabled, MenuController labelStyle, int kind) {
      this.kind = kind;
      PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
      this.onClick = onClick;
      this.enabled = enabled;
      this.labelStyle = labelStyle;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      MenuController labelStyle = this.labelStyle;
      switch(kind) {
      case 0: {
         // wraps the button in the app theme
         PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.p(changed & 1, (changed & 3) != 2)) {
            AppTheme.ThemedContent(null, ComposableLambdaKt.b(812086528, new LinkButtonContent(this.onClick, this.enabled, labelStyle, 1), composer), composer, 48);
         } else {
            composer.E();
         }

         return unit;
      }
      default: {
         PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.p(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeKt.a(SizeKt.d(Modifier.Companion.c, 1.0F), Float.NaN, IconUtils.sizes(composer).minButtonHeight);
            // Each composer.M call is closed by the next composer.G. Keep them paired when moving
            // code.
            composer.M(-634261379);
            composer.G();
            // The string "LinkButtonTestTag" is attached through TestTagKt.a. Anything that finds
            // the button by it depends on this exact text.
            Modifier taggedModifier = TestTagKt.a(modifier, "LinkButtonTestTag");
            RoundedCornerShape shape = RoundedCornerShapeKt.b(StyleTokens.defaults.button.cornerRadius);
            // All five elevation arguments are this same zero.
            float noElevation = 0;
            ButtonElevation elevation = ButtonDefaults.b(noElevation, noElevation, noElevation, noElevation, noElevation, composer, 28086, 0);
            composer.M(-476179844);
            // The AppColors reads only fail on null. The colors themselves come from the static
            // ThemeColors fields, so a different provided AppColors does not change them.
            StaticProvidableCompositionLocal localColors = AppTheme.LocalColors;
            ((AppColors)composer.k(localColors)).getClass();
            long background = ThemeColors.buttonBackground;
            ((AppColors)composer.k(localColors)).getClass();
            long content = ThemeColors.buttonContent;
            ((AppColors)composer.k(localColors)).getClass();
            ((AppColors)composer.k(localColors)).getClass();
            // background fills both the first and third color arguments. The fourth is content
            // passed through Color.b with ContentAlpha.a(0.38F, 0.38F).
            ButtonColors colors = ButtonDefaults.a(background, content, background, Color.b(14, content, ContentAlpha.a(0.38F, 0.38F, composer)), composer, 0, 0);
            composer.G();
            float horizontalPadding = ConfigureResult.horizontalPadding;
            float verticalPadding = ConfigureResult.verticalPadding;
            // PaddingValuesImpl takes start, top, end and bottom in that order. Horizontal padding
            // goes on both sides and vertical padding on top and bottom.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ComposableLambdaImpl label = ComposableLambdaKt.b(-1137735920, new LinkLabel(labelStyle), composer);
            // enabled comes from a final field, so one instance always draws the button in the
            // same enabled state.
            ButtonKt.a(this.onClick, taggedModifier, this.enabled, elevation, shape, null, colors, contentPadding, label, composer, 905969664, 72);
         } else {
            composer.E();
         }

         return unit;
      }
      }
   }
}
