/*
 * Clears an activity's pending transition: on Android 14 and later through noTransition, otherwise
 * through overridePendingTransition with the app's own animations.
 */
@file:JvmName("ActivityTransitions")

package app.dispatch4

import android.app.Activity
import android.os.Build
import app.android.R
import app.dispatch.noTransition

fun Activity.clearTransition(): Unit =
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
		noTransition()
	else @Suppress("Deprecation") overridePendingTransition(R.anim.activity_out, R.anim.activity_in)
