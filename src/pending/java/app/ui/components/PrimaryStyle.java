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
 * Any PrimaryStyle equals any other, matching the fixed hash code. Instance is the shared value.
 */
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
		composer.M(-585272451);
		ButtonColors colors = ButtonDefaults.a(((AppColors) composer.k(AppLocals.LocalAppColors)).primaryButton, ((AppColors) composer.k(AppLocals.LocalAppColors)).onPrimaryButton, ((AppColors) composer.k(AppLocals.LocalAppColors)).primaryButton, Color.b(14, ((AppColors) composer.k(AppLocals.LocalAppColors)).onPrimaryButton, 0.4f), composer, 0, 0);
		composer.G();
		return colors;
	}

	@Override
	public ButtonElevation R(Composer composer) {
		composer.M(1046173141);
		ButtonElevation elevation = ButtonDefaults.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 0, 31);
		composer.G();
		return elevation;
	}
}
