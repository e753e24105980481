package settings

/** The confirmation settings a ConfirmationHost is built with (app.di2.ViewModelFactory). */
interface ConfirmationConfig
