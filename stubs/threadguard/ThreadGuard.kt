package threadguard

// Stands in for Crashlytics' worker-thread check (not served). Plain: the stand-in has no thread rules.

object ThreadGuard {
    @JvmStatic fun verify() {}
}
