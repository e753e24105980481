package challenge

import android.webkit.WebView
import threeds.ChallengeViewHolder

/** The HTML challenge view of the 3-D Secure flow: it holds the challenge web view. */
open class ProcessingScreenRecompose(override val webView: WebView) : ChallengeViewHolder
