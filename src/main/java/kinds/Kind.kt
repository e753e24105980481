package kinds

/** The kind a payment element configuration is for. */
enum class Kind { Payment, Setup }
