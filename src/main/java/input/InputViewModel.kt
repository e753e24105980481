package input

import viewmodels.StateViewModel

/** An input screen's view model; its state is a screenstate.ScreenState once the screen has content. */
class InputViewModel(initial: Any?) : StateViewModel(initial)
