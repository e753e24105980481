package sheets

import kotlinx.coroutines.flow.MutableStateFlow
import topbar.TopBarSource

/** A sheet's screen stack: the current screen as a flow; back pops one. */
class SheetNavigation(start: TopBarSource) {
    private val stack = ArrayList<TopBarSource>().apply { add(start) }
    val screen = MutableStateFlow(start)

    fun navigate(to: TopBarSource) {
        stack.add(to)
        screen.value = to
    }

    fun canNavigateBack(): Boolean = stack.size > 1

    /** Pops the current screen; false when it was the first one. */
    fun back(): Boolean {
        if (!canNavigateBack()) return false
        stack.removeAt(stack.lastIndex)
        screen.value = stack.last()
        return true
    }
}

/** A sheet's view model: its navigation; back pops a screen, or closes the sheet from the first one. */
class SheetViewModel(val navigation: SheetNavigation) {
    val closed = MutableStateFlow(false)

    fun handleBackPressed() {
        if (!navigation.back()) closed.value = true
    }
}
