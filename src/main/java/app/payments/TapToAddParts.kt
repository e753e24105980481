package app.payments

import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.checkout.CheckoutAction
import com.stripe.android.common.taptoadd.TapToAddActivity
import kotlinx.coroutines.CoroutineScope

/**
 * TapToAddComposable's view effect, keyed on the activity and its view. No file holds its body: it
 * holds the two and does nothing when the view leaves.
 */
class PageState(val activity: TapToAddActivity, val view: View, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {}
}

/** Draws the activity edge to edge with the given bar style, for both the status and navigation bars. */
class SystemBarEffect(val activity: TapToAddActivity, val style: SystemBarStyle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.enableEdgeToEdge(style, style)
    }
}

/** The Tap to Add screens' action sink: hands each action to the activity's navigator. */
class CustomerSource(val activity: TapToAddActivity) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        activity.tapToAddNavigator.onAction(action as CheckoutAction)
    }
}
