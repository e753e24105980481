package app.cvc.ui

/** What a screen shows: its data while active, nothing once inactive. */
sealed interface ScreenState

data class ActiveState<T>(val data: T) : ScreenState

object InactiveState : ScreenState

/** A state as held: whether it is active, and its data. */
class HeldState<T>(val isActive: Boolean, val data: T)

/** Holds a screen's current state. */
class StateHolder<T>(val state: HeldState<T>)
