package app.repository2

import androidx.lifecycle.SavedStateHandle
import confirmation.CvcRecollectionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payment.selection.AccountState
import sheet.Orientation
import state.SheetState

/** The selection the sheet holds; [source] carries it. */
class SelectionState(val source: StateFlow<AccountState?>)

/** The sheet's screens; [currentScreen] gives the one shown. */
class SheetScreens(val currentScreen: () -> Any?)

/** The sheet's navigation, through its [screens]. */
class SheetNavigation(val screens: SheetScreens)

/**
 * The payment sheet's view model as its checkout (ActionDispatcher kind 15) reads it: the CVC
 * recollection, the selection, the loaded state, the layout and the screens. How it goes on to
 * confirm ([proceed]) is in no file.
 */
abstract class ActivityLauncherRequest(
    savedStateHandle: SavedStateHandle,
    walletsPlacement: WalletButtonsPlacement,
    val confirmationHandler: CvcRecollectionHandler,
    val navigation: SheetNavigation,
    private val layout: Orientation,
) : AutofillReporter(savedStateHandle, walletsPlacement) {
    val selectionState = SelectionState(MutableStateFlow(null))
    val sheetState = MutableStateFlow<SheetState?>(null)

    fun orientation(): Orientation = layout

    abstract fun proceed(selection: AccountState?, identifier: WalletButtonsPlacement)
}
