package app.di2

/** The discovery callback a ConfirmationHost is built with (ViewModelFactory). */
interface DiscoveryCallbackImpl
