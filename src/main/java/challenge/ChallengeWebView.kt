package challenge

import android.content.Context
import android.view.View
import android.webkit.WebView

/**
 * The web view an HTML 3-D Secure challenge is shown in: the query of the form the page posts to
 * https://emv3ds/challenge is kept in query, then the click listener is told.
 */
class ChallengeWebView(context: Context) : WebView(context) {
    var query: String = ""
    var clickListener: View.OnClickListener? = null

    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
