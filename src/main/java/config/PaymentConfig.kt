package config

/** The payment configuration the repositories are built with (DependencyProvider kinds 16-26). */
interface PaymentConfig
