package app.component

/** The sheet view model a sheet component is built with (app.checkout.ServiceProvider type 12). */
interface SheetViewModel
