package app.navigation

import app.cvc.ui.CvcRecollectionState

/** The sheet's screen that asks for the saved card's CVC again. */
class CvcRecollectionScreen(val state: CvcRecollectionState)
