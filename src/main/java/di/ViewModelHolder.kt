package di

/** The view-model holder app.checkout.ServiceProvider type 7 builds. */
class ViewModelHolder(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope?,
    @JvmField val repository: workflow.WorkflowRepository?,
    @JvmField val callback: Function0<*>?,
    @JvmField val useCase: usecase.CardSubmitUseCase?,
)
