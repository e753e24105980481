package app.prompt

import app.events2.ConnectionsAnalytics
import app.navigation.PaneNavigator

/** A prompt pane's view model: its pane, tracker and navigation ("not now" skips it). */
class PromptViewModel(private val pane: String, val eventTracker: ConnectionsAnalytics, val navigationManager: PaneNavigator) {
    fun currentPane(): String = pane
}
