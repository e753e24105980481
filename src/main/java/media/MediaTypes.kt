package media

import android.os.Parcelable

/** An image a configuration shows. */
interface Image2 : Parcelable

/** Input options of a configuration. */
interface InputOptions : Parcelable
