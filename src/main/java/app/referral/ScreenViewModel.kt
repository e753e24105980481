package app.referral

import app.events2.ConnectionsAnalytics

class ScreenArgs(val pane: String)

/** A pane screen's view model: its arguments and tracker. */
class ScreenViewModel(val args: ScreenArgs, val eventTracker: ConnectionsAnalytics)
