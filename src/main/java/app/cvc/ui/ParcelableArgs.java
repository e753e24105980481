package app.cvc.ui;

import android.os.Parcelable;

/** Parcelable arguments interface. */
public interface ParcelableArgs extends Parcelable {}
