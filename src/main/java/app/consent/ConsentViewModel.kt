package app.consent

import androidx.lifecycle.ViewModel

/** The consent pane's view model; navigate records where it went. */
class ConsentViewModel : ViewModel() {
    var route: String? = null
        private set

    companion object {
        /** Goes to route; mask marks the defaulted arguments. */
        fun navigate(viewModel: ConsentViewModel, route: String, mask: Int) {
            viewModel.route = route
        }
    }
}
