package ga

/** The analytics factory a LinkLauncher is built with (SwitchingProvider cases 2, 7 and 8). */
interface AnalyticsComponentFactory
