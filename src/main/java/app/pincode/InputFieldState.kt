package app.pincode

/** The state of a PIN entry row: the controller its cells send their edits to. */
class InputFieldState(val controller: Controller) {
    /** The PIN the cells fill. */
    @JvmField val config: PinInput = controller.pin

    /** Hands a cell's edit to the PIN it fills. */
    class Controller(val pin: PinInput) {
        /** Sets [text] at cell [index] (an empty text clears it); returns the digits set. */
        fun onDigitChanged(index: Int, text: String): Int = pin.setDigits(index, text)
    }
}
