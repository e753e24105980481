package app.component

import kotlinx.coroutines.channels.Channel
import javax.inject.Provider

/** A pane's loaded details. */
class PaneState(val details: PaneDetails?)

class PaneDetails(val section: LinkedSection?, val session: PaneSession?)

/** The linked-account section and its data-access notice. */
class LinkedSection(val notice: DataNotice?)

class DataNotice(val data: String?)

/** The pane's session and what the user selected. */
class PaneSession(val selection: Any?)

/** Owns the graph a pane's repository comes from. */
class SessionOwner(val component: SessionComponent)

class SessionComponent(val repositoryProvider: Provider<*>)

/** A view model's event channel. */
class ErrorLogger(val eventChannel: Channel<Any>)
