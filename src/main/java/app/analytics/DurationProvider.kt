package app.analytics

/** Measures how long the passive challenge takes, for analytics. */
class DurationProvider
