package tracking

import app.compose.lambdas.ScopeHolder
import app.pane.Pane
import com.stripe.android.paymentsheet.analytics.EventReporter
import data.DataSource
import payment.analytics.AnalyticsTracker
import kotlin.coroutines.CoroutineContext

/** The sheet event reporter app.checkout.DependencyFactory kind 3 builds. */
class SheetEventReporter(
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val source: DataSource,
    @JvmField val label: String,
    @JvmField val context: CoroutineContext,
    @JvmField val pane: Pane,
    @JvmField val scope: ScopeHolder,
    @JvmField val mode: EventReporter.Mode,
    @JvmField val logger: logging.Analytics,
)
