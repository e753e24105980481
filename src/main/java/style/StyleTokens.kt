package style

/** A button's shape tokens: its corner radius in dp. */
class ButtonTokens(@JvmField val cornerRadius: Float)

/** The style tokens of the themed components. */
class StyleDefaults(@JvmField val button: ButtonTokens)

/** The default style tokens. */
object StyleTokens {
    @JvmField
    val defaults = StyleDefaults(ButtonTokens(6f))
}
