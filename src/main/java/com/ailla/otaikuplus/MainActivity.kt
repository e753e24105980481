package com.ailla.otaikuplus

import android.app.Activity

/** The app's main activity (its React Native host); the splash screen's exit is tied to it. */
class MainActivity : Activity()
