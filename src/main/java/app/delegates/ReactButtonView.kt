package app.delegates

import android.content.Context
import android.widget.FrameLayout

/** A React-hosted button view whose clicks are sent to JS as an event (ClickRouter kind 11). */
class ReactButtonView(context: Context) : FrameLayout(context)
