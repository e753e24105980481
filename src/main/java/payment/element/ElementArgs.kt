/*
 * Parcelable data holder that groups an element's id, country, places API key and appearance
 * context so they travel as one parcel.
 */
package payment.element

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ElementArgs(
  public val id: String,
  public val country: String,
  public val googlePlacesApiKey: String,
  public val appearanceContext: ElementContext,
) : Parcelable {

  override fun toString(): String =
    "Args(id=$id, country=$country, googlePlacesApiKey=$googlePlacesApiKey, appearanceContext=$appearanceContext)"
}
