package component

/** The flow store a sheet component is built with (app.checkout.ServiceProvider type 12). */
interface FlowStore

/**
 * The sheet component app.checkout.ServiceProvider builds for type 12 (and any other type), with the
 * sheet's view model (app.component.SheetViewModel, pending: taken here as the AndroidViewModel it is).
 */
class SheetComponent(
    @JvmField val configRef: Ib.ConfigRef?,
    @JvmField val ioContext: kotlin.coroutines.CoroutineContext?,
    @JvmField val viewModel: androidx.lifecycle.AndroidViewModel?,
    @JvmField val stateHolder: state.StateHolderImpl?,
    @JvmField val flowStore: FlowStore?,
)
