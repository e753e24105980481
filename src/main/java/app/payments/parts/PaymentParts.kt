package app.payments.parts

import android.content.Context
import core.Analytics
import javax.inject.Provider

/** A compose state holder over a context and a launcher provider read only when needed (DependencyProvider kind 0). */
class ComposeStateHolder(@JvmField val context: Context, @JvmField val launcher: Provider<*>)

/** A terminal view-model factory over its logger and configuration (DependencyProvider kind 2). */
class TerminalViewModelFactory(@JvmField val logger: app.injection.LoggerRef, @JvmField val scope: app.pane.ConfigRef)

/** A tag over two parts: a card reader and a logger (kind 11) or a Link API client and the configuration (kind 23). */
class ViewHolderTag(@JvmField val first: Any, @JvmField val second: Any)
