package threeds

import android.webkit.WebView

/** A 3-D Secure challenge view that holds the web view its HTML challenge is shown in. */
interface ChallengeViewHolder {
    val webView: WebView
}
