package app.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sheet.AddressFormState

/**
 * Kind 0 (NavigationScreen's leave-the-screen callback): any event it is handed hides the sheet of
 * [state], on [scope] or, without one, on the main thread.
 */
class AddressLookup(val state: AddressFormState, val scope: CoroutineScope?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        (scope ?: MainScope()).launch { state.hide() }
    }
}
