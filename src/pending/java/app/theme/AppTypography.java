package app.theme;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Seven styles in pairs of size and line height: 24/32 title, 16/24, 14/20 and 12/18. The last
 * three each come in regular and emphasis weights. Line height is size plus 8, except 12 plus 6.
 */
public abstract class AppTypography {
    public static final TextStyles textStyles;

    static {
        DefaultFontFamily fontFamily;
        FontWeight titleWeight = FontWeight.l;
        FontWeight regularWeight = FontWeight.j;
        FontWeight emphasisWeight = FontWeight.k_2;
        fontFamily = FontFamily.c;
        textStyles = new TextStyles(applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(24), titleWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(32), null, 16646105)), applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(16), regularWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(24), null, 16646105)), applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(16), emphasisWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(24), null, 16646105)), applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(14), regularWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(20), null, 16646105)), applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(14), emphasisWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(20), null, 16646105)), applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(12), regularWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(18), null, 16646105)), applyPlatformStyle(new TextStyle(0L, TextUnitKt.e(12), emphasisWeight, fontFamily, 0L, 0, 0, TextUnitKt.e(18), null, 16646105)));
    }

    /**
     * Returns a copy with PlatformTextStyle(true). The copy keeps the style's own color and takes
     * its line-height style from TextStyle.d.
     */
    public static TextStyle applyPlatformStyle(TextStyle $this$applyPlatformStyle) {
        long color = $this$applyPlatformStyle.b.c;
        LineHeightStyle lineHeightStyle = TextStyle.d.b.f;
        PlatformTextStyle platformTextStyle = new PlatformTextStyle(true);
        return TextStyle.a($this$applyPlatformStyle, 0L, 0L, null, null, 0L, 0, color, platformTextStyle, lineHeightStyle, 15073279);
    }
}
