package composite

import payments.di.RuntimeFactory

/** The runtime's root factory over its three root factories (PaymentModule.build, kind 9). */
class CompositeFactory(first: Any?, second: Any?, third: Any?, kind: Int) : RuntimeFactory(kind, first, second, third)
