/*
 * Holds five colours as packed long values for a primary button: normal background and its content
 * colour, success background and its content colour, and border. The class gives value semantics
 * by comparing, hashing and printing those five fields.
 */
package app.billing;

import composecolor.Color;

import text.Formatter;

public final class PrimaryButtonColors {
    public final long background;
    public final long onBackground;
    public final long successBackground;
    public final long onSuccessBackground;
    public final long border;

    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, long border) {
        this.background = background;
        this.onBackground = onBackground;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
        this.border = border;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors colors = (PrimaryButtonColors) other;
        // Two instances are equal only when all five field pairs pass Color.c. The pairs are
        // checked in field order, and the check stops at the first pair that fails.
        return Color.c(background, colors.background)
                && Color.c(onBackground, colors.onBackground)
                && Color.c(successBackground, colors.successBackground)
                && Color.c(onSuccessBackground, colors.onSuccessBackground)
                && Color.c(border, colors.border);
    }

    @Override
    public final int hashCode() {
        int mask = Color.m;
        // The background hash is multiplied by 31 and then chained through b_2.e with
        // onBackground, successBackground and onSuccessBackground. The border hash is added
        // outside the chain.
        return Long.hashCode(border)
                + androidx.activity.b_2.e(androidx.activity.b_2.e(androidx.activity.b_2.e(Long.hashCode(background) * 31, 31, onBackground), 31, successBackground), 31, onSuccessBackground);
    }

    @Override
    public final String toString() {
        // Each colour is first turned into text by Color.i, so the result reads
        // PrimaryButtonColors(background=…, onBackground=…, successBackground=…,
        // onSuccessBackground=…, border=…).
        String bg = Color.i(background);
        String onBg = Color.i(onBackground);
        String successBg = Color.i(successBackground);
        String onSuccessBg = Color.i(onSuccessBackground);
        String resolvedBorder = Color.i(border);
        StringBuilder sb = Formatter.startBuilder("PrimaryButtonColors(background=", bg, ", onBackground=", onBg, ", successBackground=");
        androidx.compose.material.ripple.StringJoins.D(sb, successBg, ", onSuccessBackground=", onSuccessBg, ", border=");
        return Formatter.appendAndBuild(sb, resolvedBorder, ")");
    }
}
