/*
 * Draws the tap-to-add screen in two layers chosen by kind. Kind 0 sets up a PageState effect for
 * the hosting view, then wraps a kind-1 instance in a themed container given the activity's image
 * repository. Any other kind applies a system bar effect and renders the navigator's UI state with
 * a CustomerSource made from the activity.
 */
package app.payments

import androidx.activity.SystemBarStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.stripe.android.common.taptoadd.TapToAddActivity
import flow.rememberFlowState
import app.checkout.InteractorView
import app.checkout.TapToPayUiCalls
import taptoaddui.render

class TapToAddComposable(
    val activity: TapToAddActivity,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val view = LocalView.current
                // This is keyed on both activity and view, so a new PageState is made only when
                // either of them changes.
                val viewEffect = remember(activity, view) { PageState(activity, view, 0) }
                DisposableEffect(view, viewEffect)
                val repository = activity.tapToAddImageRepository

                TapToPayUiCalls.ThemedContainer(repository = repository) {
                    TapToAddComposable(activity, 1)()
                }
            }
            else -> {
                val activityReference = activity
                // It has no keys, so the style is created once and reused across recompositions.
                val defaultStyle = remember {
                    SystemBarStyle.auto(0, 0)
                }
                val barStyleEffect = remember(activityReference, defaultStyle) {
                    SystemBarEffect(activityReference, defaultStyle)
                }
                LaunchedEffect(defaultStyle, barStyleEffect)
                val controller = activity.tapToAddNavigator

                // The by delegate means every read of state goes through the State returned by
                // rememberFlowState for uiStateFlow.
                val state: InteractorView by rememberFlowState(controller.uiStateFlow)
                val config = remember(activityReference) {
                    CustomerSource(activityReference)
                }

                state.render(config)
            }
        }
    }
}
