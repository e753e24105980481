package app.payments.flow

import android.content.Context

/** The Google Pay configuration a client is built from: its environment (DependencyProvider kind 8). */
class GooglePayConfig(@JvmField val environment: GooglePayEnvironment)

/** Hands the context a Google Pay client is built with. */
class PaymentsClientFactory(@JvmField val context: Context)
