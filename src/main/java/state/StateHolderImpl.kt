package state

/** The state holder each sheet component gets new (app.checkout.ServiceProvider type 12). */
class StateHolderImpl
