package app.compose.lambdas

import ba.LinkStore
import com.stripe.android.link.LinkActivityContract
import ga.AnalyticsComponentFactory

/** Launches Link through its contract for the given id (SwitchingProvider cases 2, 7 and 8). */
class LinkLauncher(
    @JvmField val analytics: AnalyticsComponentFactory,
    @JvmField val identifier: String,
    @JvmField val contract: LinkActivityContract,
    @JvmField val store: LinkStore,
)
