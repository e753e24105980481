package app.dispatch2

import sheet.AddressFormState

/** Opens a modal sheet once its layout is composed (ModalBottomSheetStatusBar's first effect). */
suspend fun SuspendActionLambda(state: AddressFormState) {
    state.show()
}
