/*
 * Creates the payment sheet view model by building a ScreenComponent from the listed modules, the
 * application, a saved-state handle and the args, then taking the instance from its view model
 * provider.
 */
package app.repository2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.injection.AnalyticsModule
import app.core.injection.CoreCommonModule
import app.core.injection.CoroutineContextModule
import app.core.utils.CreationExtrasUtils
import app.googlepay.injection.GooglePayModule
import app.launcher.injection.PaymentLauncherModule
import app.link.injection.LinkModule
import app.networking.injection.StripeRepositoryModule
import app.paymentsheet.injection.PaymentSheetModule
import app.resources.ResourceRepositoryModule
import app.wiring.ScreenComponent

internal class PaymentSheetViewModelFactory(
    private val argsProvider: ArgsProvider
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val application = CreationExtrasUtils.requireApplication(extras)
        val handle = extras.createSavedStateHandle()
        // Args come from the provider on each create call and must be PaymentSheetArgs, or the
        // cast throws.
        val args = argsProvider.invoke() as PaymentSheetArgs
        val viewModel = ScreenComponent(
            PaymentSheetModule(),
            CoroutineContextModule(),
            LinkModule(),
            CoreCommonModule(),
            AnalyticsModule(),
            StripeRepositoryModule(),
            ResourceRepositoryModule(),
            PaymentLauncherModule(),
            GooglePayModule(),
            application,
            handle,
            args,
        ).viewModelProvider.get() as AutofillReporter
        // modelClass is never checked and the cast to T is unchecked, so a request for another
        // type fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
