package jb

/** The error reporter a PaymentRepository is built with (SwitchingProvider case 6). */
interface ErrorReporter
