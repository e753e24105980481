/*
 * Applies one stored string to whatever value is passed in, with the branch chosen by a fixed case
 * number. Some branches return an updated copy of a state object built around the string: wallet,
 * payment navigation, deep link, verification or alert. Others write the string into Compose
 * semantics on a receiver or load it into a WebView, and return Unit. One branch builds an
 * image-cache entry from a Long. Both fields are set once in a constructor, so a given instance
 * always takes the same branch, and the caller must pass input of the type that branch casts to or
 * a ClassCastException is thrown.
 */
package app.dispatch2

import alerts.AlertMessage
import alerts.AlertState
import alerts.TimedAlertMessage
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import deeplink.DeepLinkState
import deeplink.DeepLinkTarget
import deeplink.DeepLinkType
import images.ImageCache
import indicators.IndicatorStyle
import java.util.Date
import androidx.compose.ui.semantics.testTag
import payment.ItemScreen
import payment.LinkScreen
import payment.PaymentState
import payment.PendingAction
import payment.RootScreen
import semantics.CustomSemantics
import sources.SourceType
import text.TextFormatter
import verification.VerificationState

class ContentUpdater : Function1<Any?, Any> {

    /**
     * Chooses the branch in invoke; values 0 to 18 pick a specific case, and any other value,
     * negative ones included, reaches the timed-alert else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * May be null. Cases 9, 11, 12, 13 and 14 assert it with !! and throw NullPointerException
     * when it is null, case 4 skips the write, and the other cases pass it through unchanged.
     */
    @JvmField
    val text: String?

    constructor(imageCache: ImageCache, text: String?) {
        // Fixes the branch to 15, so this instance turns a Long input into an ImageCache.create
        // result labelled with the text.
        caseIndex = 15
        this.text = text
    }

    constructor(text: String?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.text = text
    }

    override fun invoke(input: Any?): Any {
        // Returned by every side-effect branch, so callers get Unit there and a new object from
        // the copy branches.
        val unit = Unit
        val d = text
        when (caseIndex) {
            0 -> {
                // Wraps the text in WalletMessage and hands it with the input to WalletState.copy,
                // returning that result.
                return WalletState.copy(input as WalletState, null, null, WalletMessage(d), 3)
            }
            1 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                // Passes the text through TextFormatter.format first, whereas cases 9, 12 and 13
                // set it raw.
                semanticsPropertyReceiver.contentDescription = TextFormatter.format(d)
                return unit
            }
            2 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                val key = CustomSemantics.propertyKey
                semanticsPropertyReceiver[key] = d
                return unit
            }
            3 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                semanticsPropertyReceiver.testTag =
                    
                    "manage_screen_chevron_icon_$d"
                
                return unit
            }
            4 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                // Leaves any earlier description in place when the text is null.
                if (d != null) {
                    semanticsPropertyReceiver.contentDescription = d!!
                }
                return unit
            }
            5 -> {
                val paymentState = input as PaymentState
                // Cases 5, 6 and 8 place a screen built from the text and pass null in the next
                // slot; cases 6 and 8 do exactly the same thing.
                return PaymentState.copy(
                    paymentState,
                    ItemScreen(d),
                    null,
                    8189
                )
            }
            6 -> {
                val paymentState = input as PaymentState
                return PaymentState.copy(
                    paymentState,
                    LinkScreen(d),
                    null,
                    8189
                )
            }
            7 -> {
                val paymentState = input as PaymentState
                // Unlike the other payment cases, this one moves to RootScreen and carries the
                // text forward as a PendingAction.
                val pendingAction = PendingAction(d)
                return PaymentState.copy(
                    paymentState,
                    RootScreen,
                    pendingAction,
                    8125
                )
            }
            8 -> {
                return PaymentState.copy(
                    input as PaymentState,
                    LinkScreen(d),
                    null,
                    8189
                )
            }
            9 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = d!!
                return unit
            }
            10 -> {
                val widget = input as DeepLinkState
                // Marks the link as an intermediate deep link whose DeepLinkTarget is built from
                // the text.
                return DeepLinkState.copy(
                    widget,
                    false,
                    null,
                    DeepLinkType.INTERMEDIATE_DEEPLINK,
                    DeepLinkTarget(d),
                    5
                )
            }
            11 -> {
                val webView = input as WebView
                // Renders the text as HTML in UTF-8, with null for both the base URL and the
                // history URL.
                webView.loadDataWithBaseURL(null, text!!, "text/html", "UTF-8", null)
                return unit
            }
            12 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = d!!
                return unit
            }
            13 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = d!!
                return unit
            }
            14 -> {
                val semanticsPropertyReceiver = input as SemanticsPropertyReceiver
                val key = SemanticsProperties.StateDescription
                semanticsPropertyReceiver[key] = d!!
                return unit
            }
            15 -> {
                val value = input as Long
                val style = IndicatorStyle.None
                val source = SourceType.Timer
                // Uses the Long input as the value, the timer source and no indicator style.
                return ImageCache.create(this.text, style, source, value, null, null)
            }
            16 -> {
                val verificationState = input as VerificationState
                // Puts the text in the slot right after the state, with every other field argument
                // null.
                return VerificationState.copy(
                    verificationState,
                    null,
                    text,
                    null,
                    null,
                    null,
                    null,
                    125
                )
            }
            17 -> {
                // Same as case 16, but the text goes one slot further along.
                return VerificationState.copy(
                    input as VerificationState,
                    null,
                    null,
                    text,
                    null,
                    null,
                    null,
                    123
                )
            }
            18 -> {
                val alertState = input as AlertState
                val alertMessage = AlertMessage(d)
                return AlertState.copy(
                    alertState,
                    null,
                    alertMessage,
                    null,
                    27
                )
            }
            else -> {
                // Stamps the message with the current epoch-millisecond time, so calls at
                // different moments produce different messages; case 18 builds an untimed
                // AlertMessage instead.
                val timedAlertMessage = TimedAlertMessage(d, Date().time)
                return AlertState.copy(
                    input as AlertState,
                    null,
                    timedAlertMessage,
                    null,
                    27
                )
            }
        }
    }
}
