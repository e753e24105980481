/*
 * A singleton "Secondary" button style that mirrors PrimaryStyle but reads secondaryButton and
 * onSecondaryButton from AppLocals.LocalAppColors. Equality is by type with a fixed hash, so any
 * two SecondaryStyle values compare equal. N wraps the color lookup in a replace group, and R
 * returns zero elevations.
 */
package app.ui.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.j2_2;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

public final class SecondaryStyle extends j2_2 {
	public static final SecondaryStyle Instance = new SecondaryStyle();

	@Override
	public boolean equals(Object other) {
		return other instanceof SecondaryStyle;
	}

	@Override
	public int hashCode() {
		return -256869149;
	}

	@Override
	public String toString() {
		return "Secondary";
	}

	@Override
	public ButtonColors N(Composer composer) {
		composer.startReplaceGroup(-1339122933);
		// onSecondaryButton at 0.4 alpha becomes the fourth color, while secondaryButton fills
		// both the first and third places.
		ButtonColors colors = ButtonStyles.colors(((AppColors) composer.consume(AppLocals.LocalAppColors)).getSecondaryButton(), ((AppColors) composer.consume(AppLocals.LocalAppColors)).getOnSecondaryButton(), ((AppColors) composer.consume(AppLocals.LocalAppColors)).getSecondaryButton(), ButtonStyles.copyAlpha(14, ((AppColors) composer.consume(AppLocals.LocalAppColors)).getOnSecondaryButton(), 0.4f), composer, 0, 0);
		composer.endReplaceGroup();
		return colors;
	}

	@Override
	public ButtonElevation R(Composer composer) {
		composer.startReplaceGroup(-1182972061);
		// These are the same zero elevations as PrimaryStyle, but passed with the flag pair 28086
		// and 0 instead of 0 and 31.
		ButtonElevation elevation = ButtonStyles.elevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 28086, 0);
		composer.endReplaceGroup();
		return elevation;
	}
}
