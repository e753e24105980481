package core

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** Reads the application out of a view model's creation extras. */
object ExtrasUtils {
    @JvmStatic
    fun getApplication(extras: CreationExtras): Application =
        requireNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) { "No application in the creation extras" }
}

/** The API client the payment launcher's view model is built with (requests.RequestProvider gives it). */
class ApiClient
