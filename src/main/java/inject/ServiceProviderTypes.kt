package inject

/** Provides a component's delegate (app.checkout.ServiceProvider type 3). */
interface DelegateProvider : javax.inject.Provider<Any?>

/** Provides a view-model holder's callback (app.checkout.ServiceProvider type 7). */
interface ActionProvider : javax.inject.Provider<Any?>
