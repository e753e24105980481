package Ig

import android.app.Activity

/** A screen state tied to the activity a it shows in. */
class b_2(@JvmField val a: Activity?)
