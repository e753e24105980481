package app.di

import androidx.lifecycle.ViewModel
import confirmation.ConfirmationHandler
import scope.WorkScope

/** The confirmation view model over its handler and error translator (app.di2.ViewModelFactory hands it to the host). */
class ConfirmationViewModel(
    @JvmField val executor: ConfirmationHandler,
    @JvmField val errorMessageTranslator: WorkScope,
) : ViewModel()
