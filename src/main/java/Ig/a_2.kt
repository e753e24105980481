package Ig

import android.app.Activity

/** What a b_2 state hands out: the state and its activity together. */
class a_2(@JvmField val state: b_2, @JvmField val activity: Activity?)
