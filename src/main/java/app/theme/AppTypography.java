/*
 * Builds one shared TextStyles set when the class loads, from seven styles in the default font
 * family, each passed through applyPlatformStyle. ThemedContent provides this same instance
 * through LocalThemeContext.
 */
package app.theme;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTypography {
    public static final TextStyles textStyles;

    static {
        DefaultFontFamily fontFamily;
        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
        FontWeight regularWeight = FontWeight.Companion.getNormal();
        FontWeight emphasisWeight = FontWeight.Companion.getMedium();
        fontFamily = (DefaultFontFamily) FontFamily.Companion.getDefault();
        // The styles are, in order, size 24 with line height 32 in semibold, then 16/24, 14/20 and
        // 12/18, each first in normal and then in medium weight. Every other style property is
        // left at the TextStyles.of defaults.
        textStyles = new TextStyles(applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(24), titleWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(32), null, 16646105)), applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(16), regularWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(24), null, 16646105)), applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(16), emphasisWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(24), null, 16646105)), applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(14), regularWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(20), null, 16646105)), applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(14), emphasisWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(20), null, 16646105)), applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(12), regularWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(18), null, 16646105)), applyPlatformStyle(TextStyles.of(0L, TextUnitKt.getSp(12), emphasisWeight, fontFamily, 0L, 0, 0, TextUnitKt.getSp(18), null, 16646105)));
    }

    /**
     * Returns a copy that keeps the style's own colour, takes the line height style of TextStyle's
     * default, and sets PlatformTextStyle(true), whose flag is includeFontPadding.
     */
    public static TextStyle applyPlatformStyle(TextStyle $this$applyPlatformStyle) {
        long color = TextStyles.colorOf($this$applyPlatformStyle);
        LineHeightStyle lineHeightStyle = TextStyle.Companion.getDefault().getLineHeightStyle();
        PlatformTextStyle platformTextStyle = new PlatformTextStyle(true);
        return TextStyles.copy($this$applyPlatformStyle, 0L, 0L, null, null, 0L, 0, color, platformTextStyle, lineHeightStyle, 15073279);
    }
}
