package app.di2

import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner
import app.di.ConfirmationViewModel
import app.model.Metadata
import confirmation.ConfirmationHandler
import core.PaymentStateHolder
import payment.analytics.AnalyticsTracker
import repository.RepositoryFlow
import scope.WorkScope
import settings.ConfirmationConfig
import sheet.PaymentSheetState

/** Hosts a confirmation on the form's lifecycle owner and result caller, with everything it needs (ViewModelFactory builds one per get()). */
class ConfirmationHost(
    @JvmField val sheetState: PaymentSheetState,
    @JvmField val confirmationHandler: ConfirmationHandler,
    @JvmField val metadata: Metadata,
    @JvmField val config: ConfirmationConfig,
    @JvmField val viewModel: ConfirmationViewModel,
    @JvmField val discovery: DiscoveryCallbackImpl,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val stateHolder: PaymentStateHolder,
    @JvmField val repository: RepositoryFlow,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val resultCaller: ActivityResultCaller,
    @JvmField val scope: WorkScope,
    @JvmField val dependencies: Dependencies,
)
