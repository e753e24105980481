package com.reactnativegooglesignin

// Stands in for react-native-google-signin's module (npm only). Plain: a finished sign-in task is
// kept, nothing is signed in.

import com.google.android.gms.tasks.Task

class RNGoogleSigninModule {
    @JvmField var lastTask: Task<*>? = null

    companion object {
        /** Hands a finished sign-in task to the module. */
        @JvmStatic fun d(module: RNGoogleSigninModule, task: Task<*>) { module.lastTask = task }
    }
}
