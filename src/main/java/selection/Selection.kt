package selection

/** A payment-method selection. */
interface Selection
