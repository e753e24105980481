/*
 * Composable body for a full-width primary link button. Kind 0 wraps the work in
 * AppTheme.ThemedContent through a remembered lambda holding a new LinkButtonContent of kind 1
 * with the same click callback, enabled flag and label style. Kind 1 builds the modifier, rounded
 * shape, zero elevation, theme colors and content padding, then calls Material's Button with a
 * LinkLabel drawing the text in the given MenuController style. Both branches return Unit and skip
 * to the group end when the composer allows skipping.
 */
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

import kotlin.jvm.functions.Function0;

import composevalues.ButtonValueCalls;
import composevalues.MenuValueCalls;
import composevalues.ValueCalls;
import androidx.compose.foundation.layout.PaddingValues;

import app.billing.IconUtils;

import app.repository2.PrimaryButtonStyle;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.ThemeColors;

import payments.ui.lambdas.LinkLabel;

import style.StyleTokens;

import kotlin.jvm.functions.Function2;

public final class LinkButtonContent implements Function2 {
   public final int kind;
   public final Function0 onClick;
   public final boolean enabled;
   /**
    * Passed unchanged to LinkLabel, so callers choose the label look by supplying, for instance,
    * SmallLabelStyle.INSTANCE or LargeLabelStyle.INSTANCE.
    */
   public final MenuController labelStyle;

   public LinkButtonContent(Function0 onClick, boolean enabled, MenuController labelStyle, int kind) {
      this.kind = kind;
      PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
      this.onClick = onClick;
      this.enabled = enabled;
      this.labelStyle = labelStyle;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Object unit = kotlin.Unit.INSTANCE;
      MenuController labelStyle = this.labelStyle;
      switch(kind) {
      case 0: {
         // wraps the button in the app theme
         PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Key 812086528 keeps one remembered wrapper across passes, so onClick, enabled and
            // labelStyle reach the kind 1 body without allocating a new lambda each time.
            AppTheme.ThemedContent(null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(812086528, true, new LinkButtonContent(this.onClick, this.enabled, labelStyle, 1), composer, 54), composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         PrimaryButtonStyle style = PrimaryButtonStyle.DEFAULT;
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Width fills the parent while only a minimum height is set from IconUtils sizes;
            // Float.NaN is passed as the width value, the same bit pattern as Compose's
            // unspecified Dp.
            Modifier modifier = ButtonValueCalls.defaultMinSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Float.NaN, IconUtils.sizes(composer).minButtonHeight);
            // An empty replace group, kept as a balanced start/end pair; removing only one side
            // would leave the composer's groups unbalanced.
            composer.startReplaceGroup(-634261379);
            composer.endReplaceGroup();
            // UI tests locate the button through the LinkButtonTestTag tag.
            Modifier taggedModifier = TestTagKt.testTag(modifier, "LinkButtonTestTag");
            RoundedCornerShape shape = ValueCalls.roundedCornerShape(StyleTokens.defaults.button.cornerRadius);
            float noElevation = 0;
            ButtonElevation elevation = MenuValueCalls.buttonElevation(noElevation, composer);
            // LocalAppColors is consumed four times inside its own replace group; each consume
            // registers this scope as a reader of the local, so providing different app colors
            // recomposes it.
            composer.startReplaceGroup(-476179844);
            StaticProvidableCompositionLocal localColors = AppTheme.LocalAppColors;
            ((AppColors)composer.consume(localColors)).getClass();
            long background = ThemeColors.buttonBackground;
            ((AppColors)composer.consume(localColors)).getClass();
            long content = ThemeColors.buttonContent;
            ((AppColors)composer.consume(localColors)).getClass();
            ((AppColors)composer.consume(localColors)).getClass();
            // buttonBackground is passed in the first and third positions and buttonContent in the
            // second, while the fourth is buttonContent at ContentAlpha's disabled alpha.
            ButtonColors colors = ButtonValueCalls.buttonColors(background, content, background, ButtonValueCalls.withAlpha(content, ContentAlpha.INSTANCE.getDisabled(composer, 6)), composer, 0);
            composer.endReplaceGroup();
            float horizontalPadding = ConfigureResult.horizontalPadding;
            float verticalPadding = ConfigureResult.verticalPadding;
            // Horizontal and vertical content padding are read from ConfigureResult's static
            // values, not from the label style.
            PaddingValues contentPadding = MenuValueCalls.paddingValues(horizontalPadding, verticalPadding);
            ComposableLambdaImpl label = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1137735920, true, new LinkLabel(labelStyle), composer, 54);
            // The label lambda is cast to Function3 because Button's content slot takes a RowScope
            // receiver plus composer and changed mask; null is passed for interactionSource and
            // border.
            ButtonKt.Button(this.onClick, taggedModifier, this.enabled, null, elevation, shape, null, colors, contentPadding, (kotlin.jvm.functions.Function3) label, composer, 905969664, 72);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
