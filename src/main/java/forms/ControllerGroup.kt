package forms

import kotlinx.coroutines.flow.MutableStateFlow

/** Form controllers switched on or off together. */
class ControllerGroup(val controllers: List<Controller>) {
    /** One controller; [enabled] says whether its field takes input. */
    class Controller {
        val enabled = MutableStateFlow(true)

        fun setEnabled(value: Boolean) {
            enabled.value = value
        }
    }
}
