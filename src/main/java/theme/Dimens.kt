package theme

/** Fixed sizes of the app's controls, in dp; DEFAULT is the one set the buttons read. */
class Dimens(@JvmField val button: ButtonDimens) {
    companion object {
        @JvmField
        val DEFAULT = Dimens(ButtonDimens(minHeight = 48f))
    }
}

/** A button's sizes: minHeight is the least height of its body. */
class ButtonDimens(@JvmField val minHeight: Float)
