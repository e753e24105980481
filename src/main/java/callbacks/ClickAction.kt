package callbacks

/** A click's action: kotlin's Function0 under the name the app gives it. */
typealias ClickAction = () -> Unit
