/*
 * Marker interface for parcelable challenge state; it declares nothing beyond Parcelable.
 */
package app.teldato;

import android.os.Parcelable;

public interface ChallengeState extends Parcelable {
}
