package app.ui.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.google.android.gms.internal.measurement.j2_2;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;

/**
 * Any SecondaryStyle equals any other, matching the fixed hash code. Instance is the shared value.
 */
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
		composer.M(-1339122933);
		ButtonColors colors = ButtonDefaults.a(((AppColors) composer.k(AppLocals.LocalAppColors)).secondaryButton, ((AppColors) composer.k(AppLocals.LocalAppColors)).onSecondaryButton, ((AppColors) composer.k(AppLocals.LocalAppColors)).secondaryButton, Color.b(14, ((AppColors) composer.k(AppLocals.LocalAppColors)).onSecondaryButton, 0.4f), composer, 0, 0);
		composer.G();
		return colors;
	}

	@Override
	public ButtonElevation R(Composer composer) {
		composer.M(-1182972061);
		ButtonElevation elevation = ButtonDefaults.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 28086, 0);
		composer.G();
		return elevation;
	}
}
