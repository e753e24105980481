package reporterlocals

import androidx.compose.runtime.staticCompositionLocalOf
import payment.analytics.AnalyticsTracker

/** The tracker of the payment form being shown, and where it was opened from. */
val LocalEventReporter = staticCompositionLocalOf<AnalyticsTracker?> { null }

val LocalEventSource = staticCompositionLocalOf<String?> { null }
