/*
 * Gives many unrelated views one click-listener type, choosing the behaviour from the integer kind
 * passed at construction. The target is held as Any and cast to the type each branch expects, so
 * the kind and the target must be paired correctly when the listener is built. A mismatch surfaces
 * only on the first click, as a ClassCastException. Most branches forward the target and the
 * clicked view to a static handler, while a few act on the target directly.
 */
package app.payments.ui

// Routes a click to the handler selected by kind.
class ClickRouter(
    val target: Any,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // Kinds 0 to 28 have explicit branches; any other value, negative ones included, falls to
        // the final branch.
        when (kind) {
            0 -> {
                val listPopup = (target as com.stripe.android.view.CardBrandView).e
                // Toggles the popup: a click while it is showing dismisses it, and any other click
                // shows it.
                if (listPopup.isShowing) {
                    listPopup.dismiss()
                } else {
                    listPopup.show()
                }
            }
            1 -> com.vungle.ads.internal.ui.view.k.a(target as com.vungle.ads.internal.o1_2, view)
            2 -> com.vungle.ads.internal.ui.view.m.a(target as com.vungle.ads.internal.ui.view.m, view)
            3 -> (target as app.billing.ConfirmationSettings).callback.invoke()
            4 -> {
                val item = target as Pc.a_2
                item.o0?.onClick(view)
                item.p0.a()
            }
            5 -> Pc.Q_2.a(target as Pc.Q_2)
            6 -> Pc.k0_2.k(target as Pc.k0_2)
            7 -> {
                val screen = target as Pc.s
                // A click does nothing here unless the screen allows closing on an outside touch,
                // and the fragment is then expected to be a ScreenStackFragment.
                if (screen.sheetClosesOnTouchOutside) {
                    (screen.fragment as com.swmansion.rnscreens.ScreenStackFragment).u()
                }
            }
            8 -> com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity.i(target as com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity, view)
            9 -> ((target as ui.view.common.CardSubmitUseCase).action as () -> Unit).invoke()
            10 -> {
                val buttonView = target as app.delegates.GooglePayButtonView
                // Forwards the click to the enclosing view
                run {
                    // The safe cast yields null when the parent is missing or is not a View, so
                    // the click is logged as an error rather than forwarded.
                    val parent = buttonView.parent as? android.view.View
                    parent?.performClick() ?: android.util.Log.e("StripeReactNative", "Unable to find parent of GooglePayButtonView.")
                }
            }
            11 -> {
                val v = target as app.delegates.ReactButtonView
                val context = v.context as com.facebook.react.uimanager.ThemedReactContext
                // Builds the event from the context, the view's own id and the constant 20, then
                // dispatches it through the dispatcher obtained from the same context.
                val event = L2.ViewEvent(com.facebook.react.uimanager.W_2.i(context), v.id, 20)
                com.facebook.react.uimanager.W_2.f(context).dispatchEvent(event)
            }
            12 -> com.mbridge.msdk.config.dynamic.baseview.ComponentButton.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentButton, view)
            13 -> com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout, view)
            14 -> com.mbridge.msdk.config.dynamic.baseview.ComponentGridView.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentGridView, view)
            15 -> com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView, view)
            16 -> com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView, view)
            17 -> com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout, view)
            18 -> com.mbridge.msdk.config.dynamic.baseview.ComponentListView.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentListView, view)
            19 -> com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout, view)
            20 -> com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView, view)
            21 -> com.mbridge.msdk.config.dynamic.baseview.ComponentTextView.a(target as com.mbridge.msdk.config.dynamic.baseview.ComponentTextView, view)
            22 -> com.applovin.mediation.nativeAds.MaxNativeAdView.b(target as com.applovin.mediation.nativeAds.MaxNativeAd, view)
            23 -> com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView.c(target as com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView, view)
            24 -> com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView.a(target as com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView, view)
            25 -> com.mbridge.msdk.config.dynamic.utils.image.c_2.b(target as com.mbridge.msdk.config.dynamic.baseview.ComponentImageView, view)
            26 -> com.vungle.ads.NativeAd.a(target as com.vungle.ads.NativeAd, view)
            27 -> com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView.a(target as com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView, view)
            // Last explicit kind; every value above 28 reaches the fallback below.
            28 -> ViewGroupClick.a(target as com.facebook.react.views.view.ReactViewGroup, view)
            else -> {
                // Fallback for all unlisted kinds: the target must be a PinInputView. When the
                // first PIN field is null nothing happens; otherwise its text is cleared and
                // onCleared runs, even when the text itself is null.
                val v = target as pin.PinInputView
                v.pin1EditText?.let {
                    it.text?.clear()
                    v.onCleared()
                }
            }
        }
    }
}
