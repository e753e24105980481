package app.embedded

import app.elementui.RowStyle

/** The embedded element's appearance: how its rows look. */
class EmbeddedAppearance(val rowStyle: RowStyle)

/** An embedded element's configuration to check (SuspendActionLambda kind 9). */
class EmbeddedConfigValidator(val appearance: EmbeddedAppearance, val immediateAction: Boolean)
