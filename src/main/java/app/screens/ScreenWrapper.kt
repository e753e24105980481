package app.screens

import android.content.Context
import android.widget.FrameLayout
import app.state.ViewStateHelper

/** A native screen view with Fabric state (its header height goes there, LambdaDispatcher (bridge2) 14). */
open class StatefulScreenView(context: Context) : FrameLayout(context) {
    @JvmField val stateHelper = ViewStateHelper(true)
}

/** Holds a screen's view. */
class ScreenWrapper(@JvmField val view: StatefulScreenView)
