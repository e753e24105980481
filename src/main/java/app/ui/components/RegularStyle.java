/*
 * A singleton "Regular" style whose equality is by type. Its cornerRadius of 12 is the shape
 * radius ThrottledButtonContent uses for every button it draws.
 */
package app.ui.components;

import com.google.android.gms.internal.measurement.K1;

public final class RegularStyle extends K1 {

	public static final RegularStyle Instance = new RegularStyle();
	public static final float cornerRadius = 12;

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof RegularStyle);
	}

	@Override
	public int hashCode() {
		return 539612306;
	}

	@Override
	public String toString() {
		return "Regular";
	}
}
