package adapters

import app.payments.ui.HostContainer

/** A step's starter bound to the host that starts its screens. */
class HostAdapter(val host: HostContainer)
