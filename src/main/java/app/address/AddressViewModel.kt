package app.address

import androidx.lifecycle.ViewModel
import app.core.Computed
import javax.inject.Provider

/** Opens address screens. */
fun interface AddressNavigator {
    fun navigate(destination: Any)
}

/** The address edit screen; update says whether an existing address is edited. */
data class EditAddress(val update: Boolean)

/** The saved addresses, read anew each time. */
class AddressFormState(val addresses: Computed)

/** The address list's view model. */
class AddressViewModel(val formState: AddressFormState, val navigatorProvider: Provider<AddressNavigator>) : ViewModel()
