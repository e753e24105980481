package app.di

/** Provides the analytics tracker a pool factory is built with (app.checkout.DependencyFactory kind 0). */
interface AnalyticsTrackerProvider : javax.inject.Provider<Any?>
