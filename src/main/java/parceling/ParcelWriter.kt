package parceling

/** The same binder argument writer under the name the card recognition call uses. */
typealias ParcelWriter = parcels.ParcelWriter
