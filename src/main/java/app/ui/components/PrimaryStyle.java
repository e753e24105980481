/*
 * A singleton "Primary" button style that supplies Material ButtonColors and ButtonElevation from
 * the app's color locals. All instances are equal and share one hash, so styles compare by type. N
 * builds the colors inside its own replace group, and R returns an elevation whose five levels are
 * all zero.
 */
package app.ui.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.j2_2;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

public final class PrimaryStyle extends j2_2 {
	public static final PrimaryStyle Instance = new PrimaryStyle();

	@Override
	public boolean equals(Object other) {
		return other instanceof PrimaryStyle;
	}

	@Override
	public int hashCode() {
		return -1748817615;
	}

	@Override
	public String toString() {
		return "Primary";
	}

	@Override
	public ButtonColors N(Composer composer) {
		composer.startReplaceGroup(-585272451);
		// primaryButton fills both the first and third places, so those two states share a color.
		// The fourth is onPrimaryButton at 0.4 alpha through copyAlpha.
		ButtonColors colors = ButtonStyles.colors(((AppColors) composer.consume(AppLocals.LocalAppColors)).getPrimaryButton(), ((AppColors) composer.consume(AppLocals.LocalAppColors)).getOnPrimaryButton(), ((AppColors) composer.consume(AppLocals.LocalAppColors)).getPrimaryButton(), ButtonStyles.copyAlpha(14, ((AppColors) composer.consume(AppLocals.LocalAppColors)).getOnPrimaryButton(), 0.4f), composer, 0, 0);
		composer.endReplaceGroup();
		return colors;
	}

	@Override
	public ButtonElevation R(Composer composer) {
		composer.startReplaceGroup(1046173141);
		// All five elevation values are 0.0f, passed with the trailing flag pair 0 and 31.
		ButtonElevation elevation = ButtonStyles.elevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 31);
		composer.endReplaceGroup();
		return elevation;
	}
}
