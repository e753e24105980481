package app.dispatch

import payments.di.RuntimeFactory

/** A runtime factory over one provider (PaymentModule.build: the context factory, kind 21). */
class DispatchFactory(provider: Any?, kind: Int) : RuntimeFactory(kind, provider)
