package producer

import payments.di.RuntimeFactory

/** A runtime factory built over no provider (PaymentModule.build, kind 21). */
class ProducerListener(kind: Int) : RuntimeFactory(kind)
