/*
 * Static composition locals giving card fields three reporters; each default is a lambda that does
 * nothing.
 */
package cardlocals

import androidx.compose.runtime.staticCompositionLocalOf
import reporters.AnalyticsEventReporter
import reporters.CardNumberCompletedEventReporter
import reporters.DisallowedCardBrandReporter

/** Reporters the card fields read; by default they report nothing. */
val LocalCardNumberCompletedEventReporter = staticCompositionLocalOf { CardNumberCompletedEventReporter {} }

val LocalDisallowedCardBrandReporter = staticCompositionLocalOf { DisallowedCardBrandReporter {} }

/**
 * Static locals suit values rarely replaced: changing a provided value recomposes the whole
 * subtree under it.
 */
val LocalAnalyticsEventReporter = staticCompositionLocalOf { AnalyticsEventReporter { _, _ -> } }
