package holders

/** The application context and the payment-configuration provider, read when the discovery configuration is built. */
class ComposeStateHolder(@JvmField val context: Any, @JvmField val provider: Any)
