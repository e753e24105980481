package app.delegates

import android.content.Context
import android.widget.FrameLayout

/** The Google Pay button view; its clicks go to the enclosing view (ClickRouter kind 10). */
class GooglePayButtonView(context: Context) : FrameLayout(context)
