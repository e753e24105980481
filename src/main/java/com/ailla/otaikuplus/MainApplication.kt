package com.ailla.otaikuplus

import android.app.Application

/** The app's application; its React host is built by `app.dispatch11.SwitchSupplier` kind 14. */
class MainApplication : Application()
