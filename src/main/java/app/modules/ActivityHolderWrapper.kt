package app.modules

import com.facebook.react.bridge.ReactContext

/** A module that collects the activities created while it lives, through its React context. */
class ActivityHolderWrapper(@JvmField val context: ReactContext)
