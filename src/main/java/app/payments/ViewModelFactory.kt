package app.payments

import androidx.lifecycle.ViewModelProvider

/**
 * The Tap to Add view-model factory; it holds the supplier of the activity's arguments
 * (TapToAddSuppliers kind 2), which fails while the arguments are missing.
 */
class ViewModelFactory(val argsSupplier: () -> Any?) : ViewModelProvider.Factory
