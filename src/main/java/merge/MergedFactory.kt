package merge

import payments.di.RuntimeFactory

/** A runtime factory over two providers (PaymentModule.build: dispatch factory and package name, kind 8). */
class MergedFactory(first: Any?, second: Any?, kind: Int) : RuntimeFactory(kind, first, second)
