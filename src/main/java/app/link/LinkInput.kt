package app.link

import android.os.Parcelable

/** The Link sign-up input a confirmation carries; parcelled with the saved tap-to-add state. */
interface LinkInput : Parcelable
